/*
 * Shows a titled notification category with either a switch or a checkbox, chosen by a boolean XML
 * attribute, and hides the other control. The binding is inflated in a property initializer, so it
 * exists before any constructor body reads attributes. setIsEnabled, setListener and setToggle all
 * pick their control from the same useCheckBox flag, so they reach the visible control only after
 * the attributes are applied.
 */
package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.R
import databinding.NotificationToggleViewBinding

class NotificationToggleView : ConstraintLayout {

    private var useCheckBox = false
    var binding: NotificationToggleViewBinding = NotificationToggleViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This constructor reads no attributes, so useCheckBox stays false and the switch is used; a
     * null context fails here at once.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.NotificationToggleView, 0, 0)
        applyAttributes(arr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.NotificationToggleView, defStyle, 0)
        applyAttributes(arr)
    }

    /**
     * Index 1 is the title, 2 the description and 0 the checkbox flag, which defaults to the
     * switch. The array is recycled afterwards, so each TypedArray can be passed in only once.
     */
    fun applyAttributes(typedArray: TypedArray) {
        try {
            binding.categoryTitle.text = typedArray.getString(1)
            binding.categoryDescription.text = typedArray.getString(2)

            useCheckBox = typedArray.getBoolean(0, false)

            binding.categoryTitle.labelFor = if (useCheckBox) binding.categoryCheckBox.id else binding.categorySwitch.id

            binding.categorySwitch.visibility = if (useCheckBox) View.GONE else View.VISIBLE
            binding.categoryCheckBox.visibility = if (useCheckBox) View.VISIBLE else View.GONE
        } finally {
            typedArray.recycle()
        }
    }

    fun setIsEnabled(isEnabled: Boolean) {
        val toUse = if (useCheckBox) binding.categoryCheckBox else binding.categorySwitch
        toUse.isEnabled = isEnabled
        toUse.importantForAccessibility = if (isEnabled) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // Title and description accessibility change only in checkbox mode; with the switch they
        // keep whatever importance they already had.
        if (useCheckBox) {
            binding.categoryTitle.importantForAccessibility = if (isEnabled) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        if (useCheckBox) {
            binding.categoryDescription.importantForAccessibility = if (isEnabled) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun setListener(listener: (Boolean) -> Unit) {
        val toUse = if (useCheckBox) binding.categoryCheckBox else binding.categorySwitch
        // Only the control chosen now gets the listener; a later applyAttributes call that flips
        // the mode leaves the listener on the now hidden control.
        toUse.setOnCheckedChangeListener { _, isChecked -> listener(isChecked) }
    }

    fun setToggle(isChecked: Boolean) {
        val toUse = if (useCheckBox) binding.categoryCheckBox else binding.categorySwitch
        // As with any CompoundButton, this calls a listener set by setListener whenever the value
        // changes.
        toUse.isChecked = isChecked
    }
}
