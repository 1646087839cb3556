/*
 * Draws a navigation destination that observes createOrderState from PaymentOptionsFragment's view
 * model and shows it in OrderStateView with a back handler. Each recomposition asks again for the
 * expanded sheet state. The back lambda is remembered per owner, so OrderStateView gets a stable
 * callback.
 */
package app.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import ui.OrderStateView

class OrderStateComposable(val owner: PaymentOptionsFragment) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val owner = owner
        val orderState = owner.getViewModel().createOrderState.collectAsState()
        // 3 = BottomSheetBehavior.STATE_EXPANDED
        owner.bottomSheetBehavior?.setState(3)

        val createOrderState = orderState.value

        val handleBackPressed = remember(owner) { {owner.handleBackPressed()}}

        OrderStateView(createOrderState, handleBackPressed)
    }
}
