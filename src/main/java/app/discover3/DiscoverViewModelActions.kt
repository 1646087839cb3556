package app.discover3

import com.app.tgtg.model.remote.item.QuickFilter
import kotlinx.coroutines.coroutineScope

/** The quick filters the next Discover load asks for. */
internal val DiscoverViewModel.selectedFilters: LinkedHashSet<QuickFilter>
    get() = getSelectedFilters()

/** Runs the load in a scope of its own, so that it ends before the caller goes on. */
suspend operator fun LoadBucketsAction.invoke() = coroutineScope { run(this) }

/** Reloads the Discover feed; see DiscoverViewModel.refreshItems. */
fun DiscoverViewModel.loadItems(forceRefresh: Boolean, isPullToRefresh: Boolean) = refreshItems(forceRefresh, isPullToRefresh)

fun DiscoverViewModel.getC2CReferral() = getC2cReferral()

/** Where the user's answer to a referral stands, or null without one. */
fun DiscoverViewModel.getReferralStatus(): ReferralStatus? = getUserReferralState()

/** The referral's first round: the user has not answered yet. */
fun DiscoverViewModel.isFirstRound(): Boolean = isReferralPending()

/** The second round: accepted, with the second of two coupons left. */
fun DiscoverViewModel.isSecondRound(): Boolean = isReferralWithTwoCoupons()

/** The third round: accepted, with the last of three coupons left. */
fun DiscoverViewModel.isThirdRound(): Boolean = isReferralWithThreeCoupons()

typealias ReferralStatus = ReferralAcceptanceState

/** The tracking of the Discover screen's popups. */
val DiscoverViewModel.analytics: app.analytics2.EventTrackingManager
    get() = eventTrackingManager
