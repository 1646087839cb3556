package app.location

import android.view.MotionEvent
import android.view.View
import app.databinding.LocationPickerBottomSheetBinding

internal class ClearButtonTouchListener(
    private val binding: LocationPickerBottomSheetBinding,
    private val picker: LocationPickerView,
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // performClick runs on every touch event, not only on ACTION_UP.
        view?.performClick()

        // Only a finger-up counts, and only while an end drawable at index 2 is set.
        if (event.action != MotionEvent.ACTION_UP || binding.searchField.compoundDrawables[2] == null) {
            return false
        }

        // Touch landed on the clear icon at the end of the search field
        if (event.rawX >= binding.searchField.right - binding.searchField.compoundDrawables[2].bounds.width()) {
            picker.suggestionAdapter?.clear()
            picker.clearSearchText()
            picker.viewFragment.showSearchHint()
            // Returning true consumes the up event, so the field does not handle it as well.
            return true
        }

        return false
    }
}
