// Helper beside Play in-app update's AppUpdateInfo (same package): hands out the update flow's PendingIntent,
// which the served class keeps package-private and the app reads through its shrunk name gb.a_2.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateIntents {
    private AppUpdateIntents() {
    }

    public static PendingIntent pendingIntent(AppUpdateInfo info, AppUpdateOptions options) {
        return info.zza(options);
    }
}
