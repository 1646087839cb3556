/*
 * Builds one day toggle for a row of daily reminder selectors: it inflates a layout with a switch
 * and a text label, reads a label and a description from XML attributes, and keeps a local checked
 * flag in step with the switch. Callers run setup once to seed the state, size the view and attach
 * a callback. After that, each switch change updates the flag, restyles the text and then calls
 * that callback. setIsEnabled goes through the same updateState path for styling.
 */
package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.app.tgtg.R
import databinding.DailyReminderSelectorViewBinding
import app.util.AppUtils
import views.ViewFinder

class DailyReminderSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var checked = false
    var binding: DailyReminderSelectorViewBinding

    private val label: String
    private val contentDescription: String

    init {
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated without attaching, then added explicitly and cast to
        // ConstraintLayout below; that one root serves as both the binding's root and its layout
        // view.
        val parent = layoutInflater.inflate(R.layout.daily_reminder_selector_view, this, false)
        addView(parent)

        val rootView = parent as ConstraintLayout
        val button = ViewFinder.findChildViewById(R.id.daily_reminder_selector_switch, parent) as SwitchCompat?
        val txt = ViewFinder.findChildViewById(R.id.daily_reminder_selector_txt, parent) as TextView?

        if (button == null || txt == null) {
            // When both views are missing, the switch is the one reported, because it is checked
            // first.
            val missingId = when {
                button == null -> R.id.daily_reminder_selector_switch
                else -> R.id.daily_reminder_selector_txt
            }
            val missingResName = parent.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingResName")
        }

        this.binding = DailyReminderSelectorViewBinding(rootView, rootView, button, txt)

        val arr = context.obtainStyledAttributes(attrs, R.styleable.DailyReminderSelectorView)

        try {
            // Styleable index 1 gives the visible label and index 0 the description. An absent
            // attribute becomes an empty string, and the array is recycled even if reading fails.
            label = arr.getString(1) ?: ""
            contentDescription = arr.getString(0) ?: ""
        } finally {
            arr.recycle()
        }
    }

    /**
     * The text style depends on both states: an enabled switch uses the On or Off style matching
     * check, while a disabled one always uses the Disabled style whatever check is. Setting
     * isChecked fires the switch listener only when the value actually changes.
     */
    fun updateState(check: Boolean) {
        binding.dailyReminderSelectorSwitch.isChecked = check
        if (binding.dailyReminderSelectorSwitch.isEnabled) {
            val style = if (check) R.style.DailyReminder_On else R.style.DailyReminder_Off
            TextViewCompat.setTextAppearance(binding.dailyReminderSelectorTxt, style)
        } else {
            TextViewCompat.setTextAppearance(binding.dailyReminderSelectorTxt, R.style.DailyReminder_Disabled)
        }
    }

    fun getDayName(): String = contentDescription

    fun getTrackingName(): String = contentDescription

    fun getChecked(): Boolean = checked

    fun setIsEnabled(value: Boolean) {
        binding.dailyReminderSelectorSwitch.isEnabled = value
        binding.dailyReminderSelectorSwitch.importantForAccessibility = if (value) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.dailyReminderSelectorTxt.importantForAccessibility = if (value) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // This runs after isEnabled changes, so updateState picks the style for the new enabled
        // state. Passing the stored flag normally leaves the switch value unchanged, so the
        // callback is not fired here.
        updateState(checked)
    }

    fun setup(isChecked: Boolean?, action: (Boolean) -> Unit) {
        // A null state counts as off. The switch is set before the listener below is attached, so
        // seeding the state never calls action.
        checked = isChecked ?: false
        updateState(checked)

        // Narrow screens: fit seven day selectors into the available width
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // The width comes from the whole screen, not the parent. For example, if dpToPx(381) is
        // 1143, dpToPx(80) is 240 and the screen is 1000 pixels wide, each selector gets (1000 -
        // 240) / 7 = 108 pixels after integer division.
        if (screenWidth < AppUtils.dpToPx(381)) {
            val params = binding.dailyReminderSelectorLayout.layoutParams
            params.width = (screenWidth - AppUtils.dpToPx(80)) / 7
            binding.dailyReminderSelectorLayout.layoutParams = params
        }

        binding.dailyReminderSelectorTxt.text = label
        // The text is announced with the description rather than the label and is named as the
        // label for the switch. The container is hidden from accessibility so the text and switch
        // are announced on their own.
        binding.dailyReminderSelectorTxt.contentDescription = getDayName()
        binding.dailyReminderSelectorTxt.labelFor = binding.dailyReminderSelectorSwitch.id
        binding.dailyReminderSelectorLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // The stored flag is updated before restyling and before action runs, so getChecked
        // already returns the new value inside the callback.
        binding.dailyReminderSelectorSwitch.setOnCheckedChangeListener { _, isSelected ->
            checked = isSelected
            updateState(isSelected)
            action(isSelected)
        }
    }
}
