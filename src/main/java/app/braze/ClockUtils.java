/*
 * Returns the platform network-time clock from SystemClock on each call, without caching it.
 */
package app.braze;

import android.os.SystemClock;

import java.time.Clock;

public abstract class ClockUtils {
    public static Clock currentClock() {
        return SystemClock.currentNetworkTimeClock();
    }
}
