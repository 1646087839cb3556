/*
 * Groups the views of one day's reminder row so callers can reach its switch and label; it builds
 * no views itself and only holds the ones handed in.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of daily_reminder_selector_view: a day's switch and its label. */
class DailyReminderSelectorViewBinding(
    private val rootView: ConstraintLayout,
    val dailyReminderSelectorLayout: ConstraintLayout,
    val dailyReminderSelectorSwitch: SwitchCompat,
    val dailyReminderSelectorTxt: TextView,
) : ViewBinding {
    /**
     * Satisfies ViewBinding with the root passed in, which is kept apart from the
     * dailyReminderSelectorLayout field.
     */
    override fun getRoot(): View = rootView
}
