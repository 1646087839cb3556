/*
 * Sends bottom sheet state changes to one of several targets, chosen by kind. Kind 0 holds the
 * payment options sheet open by forcing the expanded state on drag and on every slide. Kind 1
 * clears both expanded flags on a BottomSheetController when the sheet collapses or half expands.
 * Kinds 2 and up close a dialog or fragment once the sheet is hidden. target is cast per kind, so
 * it must match the kind chosen.
 */
package app.checkout

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.location.BottomSheetController
import app.payment.dialog.ShareBottomSheetDialog

class BottomSheetCallback(
    val target: Any,
    val kind: Int
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(view: View, newState: Int) {
        when (kind) {
            0 -> {
                val fragment = target as PaymentOptionsFragment
                // 1 = dragging; snap back to expanded (3)
                if (newState == 1) {
                    fragment.bottomSheetBehavior?.setState(3)
                }
            }
            1 -> {
                // 4 = collapsed, 6 = half expanded
                if (newState == 4 || newState == 6) {
                    val fragment = target as BottomSheetController
                    fragment.setExpanded(false)
                    fragment.setFullyExpanded(false)
                }
            }
            2 -> {
                // 5 = hidden
                if (newState == 5) {
                    (target as ShareBottomSheetDialog).cancel()
                }
            }
            3 -> {
                if (newState == 5) {
                    (target as BottomSheetDialog).cancel()
                }
            }
            else -> {
                // Every kind above 3 comes here, and only the hidden state acts.
                if (newState == 5) {
                    (target as BottomSheetDialogFragment).o()
                }
            }
        }
    }

    override fun onSlide(view: View, slideOffset: Float) {
        when (kind) {
            0 -> {
                val fragment = target as PaymentOptionsFragment
                fragment.bottomSheetBehavior?.setState(3)
            }
            // Only kind 0 reacts to sliding; every other kind ignores it.
            1 -> Unit
            2 -> Unit
            else -> Unit
        }
    }
}
