/*
 * Takes the Bundle result of a finished task and wraps its "notification_data" Intent in a
 * NotificationIntentParcelable, returning null when the bundle has no such Intent.
 */
package app.notification;

import android.content.Intent;
import android.os.Bundle;

import tasks.ResponseParser;
import com.google.android.gms.tasks.Task;

public final class NotificationDataParser implements ResponseParser {
    public static final NotificationDataParser instance = new NotificationDataParser();

    @Override
    public final Object parseResponse(Task task) {
        // Task.getResult throws if the task failed, so this is meant for tasks that succeeded.
        Intent intent = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if (intent != null) {
            return new NotificationIntentParcelable(intent);
        }
        return null;
    }
}
