/*
 * A no-argument callback for NotificationSettingsActivity whose action is fixed by actionId. Id 0
 * returns a new LoadingPopupWindow; 1 updates the calendar alerts toggle; 2 marks a permission
 * request and opens the app's notification settings; 3 clears the mark and refreshes the
 * permission state; 4 refreshes only while the mark is set. Id 5 saves notification changes with
 * true, 6 finishes the activity, and any other id triggers back navigation.
 */
package app.notifications.settings;

import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationSettingsActivity;

import app.payment.dialog.LoadingPopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util.AppUtils;

public final class SettingsCallbackAction implements Function0 {
    public final int actionId;
    public final NotificationSettingsActivity activity;

    public SettingsCallbackAction(NotificationSettingsActivity notificationSettingsActivity, int actionId) {
        this.actionId = actionId;
        this.activity = notificationSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int actionId = this.actionId;
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        // Case 0 is the only branch that returns a new object for the caller to use; every other
        // branch returns Unit.
        switch (actionId) {
            case 0: {
                int companionId = NotificationSettingsActivity.COMPANION_ID;
                return new LoadingPopupWindow(notificationSettingsActivity);
            }
            case 1: {
                int companionId = NotificationSettingsActivity.COMPANION_ID;
                notificationSettingsActivity.updateCalendarAlertsToggle();
                return unit;
            }
            case 2:
                // Setting the flag first lets a later action 4 refresh the
                // permission state.
                notificationSettingsActivity.permissionRequested = true;
                notificationSettingsActivity.openAppNotificationSettings();
                return unit;
            case 3:
                // Clearing the flag before refreshing means a later action 4 does nothing until
                // action 2 runs again.
                notificationSettingsActivity.permissionRequested = false;
                notificationSettingsActivity.refreshPermissionState();
                return unit;
            case 4:
                if (notificationSettingsActivity.permissionRequested) {
                    notificationSettingsActivity.refreshPermissionState();
                }
                return unit;
            case 5: {
                int companionId = NotificationSettingsActivity.COMPANION_ID;
                notificationSettingsActivity.saveNotificationChanges(true);
                return unit;
            }
            case 6:
                // Hands the activity to AppUtils.finishActivityWithFlags together with false, true
                // and 2.
                AppUtils.finishActivityWithFlags(notificationSettingsActivity, false, true, 2);
                return unit;
            default:
                // Goes through the back-press dispatcher, so any enabled back callbacks run before
                // the default behaviour.
                notificationSettingsActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
