/*
 * Lists the support issues; each one gives its title string resource through ResourceIdProvider.
 */
package app.contact

import com.app.tgtg.R
import common.ResourceIdProvider

/** What exactly went wrong; each reason offers some of these. */
enum class ContactIssue(private val titleRes: Int) : ResourceIdProvider {
    /**
     * Both missed-collection entries share one title, so they read the same wherever titles are
     * shown.
     */
    MISSED_COLLECTION_CONTACT_AGAIN(R.string.contact_us_issue_missed_collection),
    MISSED_COLLECTION(R.string.contact_us_issue_missed_collection),
    BAG_QUALITY(R.string.contact_us_issue_bag_quality),
    WRONG_OR_MISSING_ITEMS(R.string.contact_us_issue_wrong_items),
    STORE_CLOSED(R.string.contact_us_issue_store_closed),
    DELIVERY_LATE(R.string.contact_us_issue_delivery_late),
    DELIVERY_DAMAGED(R.string.contact_us_issue_delivery_damaged),
    PAYMENT(R.string.contact_us_issue_payment),
    ACCOUNT(R.string.contact_us_issue_account),
    OTHER(R.string.contact_us_issue_other);

    /**
     * Returns the title's resource id, not its text.
     */
    override fun get(): Int = titleRes
}
