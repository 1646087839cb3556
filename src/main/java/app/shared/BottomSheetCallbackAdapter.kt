package app.shared

import android.view.View
import app.location.LocationPickerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Bottom sheet callbacks of the screens, picked by [kind]; kind 1 is the location picker's sheet. */
class BottomSheetCallbackAdapter(
    private val owner: Any,
    private val kind: Int,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (kind) {
            1 -> (owner as LocationPickerView).onSheetStateChanged(newState)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        when (kind) {
            1 -> (owner as LocationPickerView).onSheetSlide(slideOffset)
        }
    }
}
