package app.location

import android.view.MotionEvent
import android.view.View
import app.databinding.LocationPickerBottomSheetBinding

internal class ClearButtonTouchListener(
    private val binding: LocationPickerBottomSheetBinding,
    private val picker: LocationPickerView,
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Only a finger-up counts, and only while an end drawable at index 2 is set.
        if (event.action != MotionEvent.ACTION_UP || binding.searchField.compoundDrawables[2] == null) {
            return false
        }

        // Touch landed on the clear icon at the end of the search field
        val fieldLocation = IntArray(2)
        binding.searchField.getLocationOnScreen(fieldLocation)
        if (event.rawX >= fieldLocation[0] + binding.searchField.width - binding.searchField.compoundDrawables[2].bounds.width()) {
            // The consumed up event is the tap's one click; any other up is the field's own click.
            view?.performClick()
            picker.suggestionAdapter?.clear()
            picker.clearSearchText()
            picker.viewFragment.showSearchHint()
            // Returning true consumes the up event, so the field does not handle it as well.
            return true
        }

        return false
    }
}
