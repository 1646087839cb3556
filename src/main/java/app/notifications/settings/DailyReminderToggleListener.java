/*
 * A checked-change listener that acts only on changes made by a user press. It flips the selector
 * view's own checked flag, passes the new value to updateState, and forwards that value as a
 * Boolean to onToggle.
 */
package app.notifications.settings;

import android.widget.CompoundButton;

import com.app.tgtg.activities.tabmepage.settings.notificationsettings.DailyReminderSelectorView;

import kotlin.jvm.functions.Function1;

public final class DailyReminderToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final DailyReminderSelectorView selectorView;
    public final Function1 onToggle;

    public DailyReminderToggleListener(DailyReminderSelectorView dailyReminderSelectorView, Function1 function1) {
        this.selectorView = dailyReminderSelectorView;
        this.onToggle = function1;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int companionId = DailyReminderSelectorView.COMPANION_ID;
        // Only changes made by the user's press are handled
        if (compoundButton.isPressed()) {
            DailyReminderSelectorView dailyReminderSelectorView = this.selectorView;
            // checked is inverted instead of being set from isChecked, so it matches the button
            // only if it already matched before the press.
            dailyReminderSelectorView.checked = !dailyReminderSelectorView.checked;
            dailyReminderSelectorView.updateState(isChecked);
            this.onToggle.invoke(Boolean.valueOf(isChecked));
        }
    }
}
