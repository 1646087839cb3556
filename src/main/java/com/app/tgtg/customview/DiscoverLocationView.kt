package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.userstate.AppPreferences
import app.userstate.PrefUtils
import com.app.tgtg.R
import config.AppConfig
import java.util.Locale

/**
 * Discover's location line: the chosen place and the search radius, with a "Change" action that
 * opens the location picker.
 */
open class DiscoverLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val addressText = TextView(context)
    val radiusText = TextView(context)
    val changeText = TextView(context)
    private var onChangeLocation: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(addressText, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(radiusText)
        changeText.setText(R.string.discover_location_change)
        addView(changeText)
        changeText.setOnClickListener { onChangeLocation?.invoke() }
        addressText.setOnClickListener { onChangeLocation?.invoke() }
    }

    /** Shows the place and radius the feed is loaded for. */
    fun setupLocation() {
        val name = AppPreferences.getSelectedLocation()
        if (name == AppPreferences.NO_SELECTED_LOCATION || name.isBlank()) {
            addressText.setText(R.string.discover_location_none)
        } else {
            // A picked place shows its name once looked up (ReverseLookupCoroutine).
            updateAddress(PrefUtils.getUserLocationName()?.takeIf { name == "Selected location" } ?: name)
        }
        updateRadius(AppPreferences.getSearchRadius())
    }

    fun setOnChangeLocation(listener: () -> Unit) {
        onChangeLocation = listener
    }

    fun updateAddress(address: String) {
        addressText.text = address
    }

    /** [radiusKm] in km, shown in miles where those are used. */
    fun updateRadius(radiusKm: Double) {
        val distance = if (AppConfig.isImperial) {
            String.format(Locale.getDefault(), "%.0f mi", radiusKm / KM_PER_MILE)
        } else {
            String.format(Locale.getDefault(), "%.0f km", radiusKm)
        }
        radiusText.text = context.getString(R.string.discover_location_radius, distance)
    }

    private companion object {
        const val KM_PER_MILE = 1.609
    }
}
