package app.ui

import com.google.android.material.slider.Slider

/** Reports the slider's value to [onSliderChange] when the user lets go of the thumb. */
interface SliderChangeListener<S : Slider> : Slider.OnSliderTouchListener {
    fun onSliderChange(slider: S, value: Float)

    override fun onStartTrackingTouch(slider: Slider) = Unit

    @Suppress("UNCHECKED_CAST")
    override fun onStopTrackingTouch(slider: Slider) = onSliderChange(slider as S, slider.value)
}
