/*
 * Updates the sheet's radius label on every slider change. toInt truncates the value before
 * formatting, so 4.9 shows as 4.
 */
package app.location

import com.google.android.material.slider.Slider
import app.databinding.LocationPickerBottomSheetBinding
import app.ui.SliderChangeListener

internal class SearchSliderListener(
    private val picker: LocationPickerView,
) : SliderChangeListener<Slider> {
    override fun onSliderChange(slider: Slider, value: Float) {
        (picker.binding.sheet as LocationPickerBottomSheetBinding).radiusLabel.text =
            LocationPickerView.formatSliderLabel(value.toInt())
    }
}
