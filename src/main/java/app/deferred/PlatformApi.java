/*
 * Static helpers that each forward their arguments to one framework call, for notification
 * channels, vibration, view focus, receiver registration and bitmap decoding; they hold no state.
 */
package app.deferred;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;
import android.view.View;

import bo.app.u1;

public abstract class PlatformApi {

    /**
     * Looks up the channel by the same fixed id that createChannel builds with, and yields null
     * when no channel with that id is registered.
     */
    public static NotificationChannel findChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Passes pattern as the timing array and amplitudes second, so the platform call takes them in
     * the opposite order to this method; -1 plays the waveform once without repeating.
     */
    public static VibrationEffect createWaveform(int[] amplitudes, long[] pattern) {
        return VibrationEffect.createWaveform(pattern, amplitudes, -1);
    }

    public static void setFocusable(int focusMode, View view) {
        view.setFocusable(focusMode);
    }

    public static void registerReceiver(Context context, u1 receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
