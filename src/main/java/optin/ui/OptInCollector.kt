/*
 * Applies the window insets to the opt-in layout: each insets value moves the close button and the
 * graphics down by the top inset and lifts the negative button by the bottom inset.
 */
package optin.ui

import com.app.tgtg.activities.login.optin.OptInActivity
import kotlinx.coroutines.flow.collectLatest
import app.util.AppUtils

class OptInCollector(val activity: OptInActivity) {

    /**
     * collectLatest cancels an unfinished block when newer insets arrive. Each binding!! throws if
     * the binding is still null at that moment.
     */
    suspend fun collect() {
        // Keeps the views clear of the system bars
        activity.insetsFlow.collectLatest { insets ->
            AppUtils.addTopMargin(
                insets.top,
                activity.binding!!.btnClose,
            )
            AppUtils.addTopMargin(
                insets.top,
                activity.binding!!.graphics,
            )
            AppUtils.addBottomMargin(
                insets.bottom,
                activity.binding!!.btnNegative,
            )
        }
    }
}
