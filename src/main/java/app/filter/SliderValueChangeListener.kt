package app.filter

import app.location.LocationPickerView
import com.google.android.material.slider.Slider

/** Slider value listeners, picked by [kind]; kind 1 is the location picker's search radius. */
class SliderValueChangeListener(
    private val owner: Any,
    private val kind: Int,
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (kind) {
            1 -> (owner as LocationPickerView).onRadiusChanged(value.toInt())
        }
    }
}
