/*
 * Keeps the address fragment's main layout padded to the activity's current insets, reapplying top
 * and bottom padding for each new value while keeping the left and right padding.
 */
package app.address

import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun AccountDetailsActivity.loadAccount(
    fragment: XmlCheckoutAddressFragment,
) {
    // collectLatest suspends until the flow completes, so the calling coroutine stays busy here.
    insetsState.collectLatest { insets ->
        val container = fragment.binding.mainLayout
        container.setPadding(
            container.paddingLeft,
            insets.top,
            container.paddingRight,
            insets.bottom,
        )
    }
}
