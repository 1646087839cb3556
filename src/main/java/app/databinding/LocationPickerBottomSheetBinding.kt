/*
 * Builds the location picker's sheet in code and keeps each view under a name. inflate creates a
 * vertical panel and appends ten children from top to bottom, each at full width: subtitle, search
 * row, hint, distance and radius labels, slider, terms, confirm button, current-location button
 * and overlay. The search row is a FrameLayout that layers the clear label and progress bar over
 * the field's end edge. The binding holds views only; callers drive visibility, text and the
 * confirm button's enabled state.
 */
package app.databinding

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.LayoutBinding
import com.app.tgtg.R
import com.google.android.material.slider.Slider

/**
 * The location picker's bottom sheet: the place search (field, hint, clear label, progress), the
 * search radius (slider and its labels), the terms, the confirm button (off until a place is marked)
 * and the "use my current location" button. [optionsPanel] is the sheet.
 */
class LocationPickerBottomSheetBinding(
    val optionsPanel: LinearLayout,
    val subtitleText: TextView,
    val searchField: EditText,
    val clearLabel: TextView,
    val hintText: TextView,
    val progressBar: ProgressBar,
    val distanceText: TextView,
    val radiusLabel: TextView,
    val distanceSlider: Slider,
    val termsText: TextView,
    val confirmButton: Button,
    val overlay: View,
    val currentLocationButton: Button,
) : LayoutBinding {

    /**
     * getRoot returns the panel that inflate builds, so attaching the root attaches the whole
     * sheet.
     */
    override fun getRoot(): View = optionsPanel

    companion object {
        fun inflate(context: Context): LocationPickerBottomSheetBinding {
            val panel = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val subtitle = TextView(context)
            val searchRow = FrameLayout(context)
            val search = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_TEXT
                gravity = Gravity.CENTER
            }
            val clear = TextView(context).apply { visibility = View.GONE }
            val progress = ProgressBar(context).apply { visibility = View.GONE }
            searchRow.addView(search, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The clear label and progress bar share the same end, centre-vertical spot over the
            // field. Both start GONE, and the progress bar, added later, draws above the label if
            // both show.
            searchRow.addView(clear, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
            searchRow.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
            val hint = TextView(context).apply {
                // INVISIBLE rather than GONE keeps the hint's space, so showing it does not shift
                // the views below.
                visibility = View.INVISIBLE
                setText(R.string.location_search_too_short)
            }
            val distance = TextView(context)
            val radius = TextView(context)
            val slider = Slider(context)
            val terms = TextView(context)
            val confirm = Button(context).apply {
                setText(R.string.use_marked_location)
                isEnabled = false
            }
            val currentLocation = Button(context).apply { setText(R.string.h9_use_current_location) }
            val overlay = View(context).apply { visibility = View.GONE }
            for (child in listOf(subtitle, searchRow, hint, distance, radius, slider, terms, confirm, currentLocation, overlay)) {
                panel.addView(child, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            // Arguments follow the constructor's order, not the add order: overlay comes before
            // currentLocation here.
            return LocationPickerBottomSheetBinding(panel, subtitle, search, clear, hint, progress, distance, radius, slider, terms, confirm, overlay, currentLocation)
        }
    }
}
