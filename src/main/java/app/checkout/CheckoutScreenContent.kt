/*
 * Renders one of two checkout destinations for the fragment. The item detail sheet forwards
 * checkout states and clicks to the fragment. The parcel address picker expands the bottom sheet
 * and reports state changes back. Both read shared state from the fragment's view model.
 */
package app.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import app.checkout2.CheckoutState
import app.location.LocationPickerNavigation
import app.ui.itemdetail.ItemDetailSections
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Content of a composable destination; mode 0 shows the item sheet, any other mode the picker screen.
internal class CheckoutScreenContent(
    private val mode: Int,
    private val fragment: PaymentOptionsFragment,
) {
    @Composable
    fun renderScreen(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        val f = fragment
        if (mode == 0) {
            val viewModel = f.viewModel
            // Collection restarts only if checkoutFlow itself changes, so recomposition does not
            // resubscribe.
            LaunchedEffect(viewModel.checkoutFlow) {
                f.viewModel.checkoutFlow.collect { f.onCheckoutState(it) }
            }
            // Remembered per fragment so the sheet gets stable lambdas across recompositions.
            val onPrimaryClick = remember(f) { { f.onPrimaryClick() } }
            val onSecondaryClick = remember(f) { { f.onSecondaryClick() } }
            val item = viewModel.getItem()
            ItemDetailSections.ItemDetailBottomSheet(
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                item = item,
                allergensInfo = f.viewModel.getItem()?.information?.allergensInfo,
                onLinkClick = remember(f) { OnLinkClickedFunction(f, 0) },
            )
            // A constant key runs this once, when the sheet first enters composition.
            LaunchedEffect(null) {
                f.onCheckoutContentShown()
            }
        } else {
            val state = f.viewModel.state
            // Observed while this entry lives, so leaving the step ends it; an address saved before the step opened
            // does not close it again.
            val saved = remember(entry) { state[CheckoutState.PARCEL_ADDRESS] }
            // The check compares by identity, so an equal but newly set value still reaches
            // onStateChanged.
            state.observe(entry, remember(f) { Observer { if (it !== saved) f.onStateChanged(it) } })

            // This is set on every recomposition of the picker, which keeps the sheet expanded.
            f.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            LocationPickerNavigation(
                listener = remember { ItemDetailListenerHolder },
                analyticsTracker = remember { { _: String -> } },
            )
        }
    }
}
