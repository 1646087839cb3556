/*
 * Builds the voucher navigation graph in two passes chosen by kind. Kind 0 adds a nested graph
 * routed "vouchers" that starts at "screen_list", and passes a new instance with kind 1 as its
 * builder. That instance registers three routes: the list, the details and the expired screens.
 * The activity, nav controller and state are handed down unchanged.
 */
package app.voucher

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.ui.badges.ScreenContent2
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

class VoucherNavGraph(
    private val activity: VoucherActivity,
    private val navigator: NavHostController,
    private val state: MutableState<*>,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(p1: NavGraphBuilder) {
        when (kind) {
            0 -> {
                p1.navigation(
                    startDestination = "screen_list",
                    route = "vouchers",
                    builder = VoucherNavGraph(activity, navigator, state, 1)
                )
            }
            else -> {
                // screen_list and screen_expired share VoucherScreenComposable and differ only by
                // kind 0 and 1.
                p1.composable("screen_list") {
                    VoucherScreenComposable(0, navigator, activity).Content(this, it)
                }
                p1.composable("screen_details") {
                    ScreenContent2(8, activity, state).Content(this, it)
                }
                p1.composable("screen_expired") {
                    VoucherScreenComposable(1, navigator, activity).Content(this, it)
                }
            }
        }
    }
}
