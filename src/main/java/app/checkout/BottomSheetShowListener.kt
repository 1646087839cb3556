/*
 * Waits for the checkout dialog to appear, then opens its bottom sheet fully and turns off the
 * collapsed state. It also registers a callback for later sheet changes and hands the behavior to
 * the fragment.
 */
package app.checkout

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the checkout sheet fully once shown, and keeps it from being dragged half closed. */
class BottomSheetShowListener(
    private val fragment: PaymentOptionsFragment,
    private val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // If the dialog has no Material sheet container there is nothing to configure, so the
        // listener returns early.
        val sheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        // With the collapsed state skipped, dragging down hides the sheet instead of leaving it
        // half open.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(BottomSheetCallback(fragment, kind))
        // The fragment keeps the behavior so other steps can change the sheet's state later, e.g.
        // expanding it when the details step appears.
        fragment.bottomSheetBehavior = behavior
    }
}
