package app.ui.util

import com.google.android.material.slider.RangeSlider

/** Reports every change of a range slider's values to [onSliderChanged]. */
interface SliderChangeListener : RangeSlider.OnChangeListener {
    fun onSliderChanged(slider: Any, value: Float)

    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) = onSliderChanged(slider, value)
}
