/*
 * On each change of the time range slider, builds a CollectionTimeModel from the slider's current
 * values and the device's 24-hour setting. It shows the dialog-formatted result in
 * collectionTimeText and stores nothing in the filter.
 */
package app.filter

import app.ui.util.SliderChangeListener
import app.databinding.FilterScreenBinding
import com.app.tgtg.model.local.CollectionTimeModel
import com.google.android.material.slider.RangeSlider

import android.text.format.DateFormat

internal class TimeSliderListener(
    private val binding: FilterScreenBinding,
    private val dialog: FilterDialogFragment,
) : SliderChangeListener {

    override fun onSliderChanged(slider: Any, value: Float) {
        // Throws ClassCastException if the listener is attached to anything but a RangeSlider.
        slider as RangeSlider

        binding.collectionTimeText.text = dialog.formatCollectionTime(
            CollectionTimeModel(
                slider.values,
                DateFormat.is24HourFormat(dialog.context),
            ),
        )
    }
}
