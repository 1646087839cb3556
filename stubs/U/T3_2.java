package U;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

/** TopAppBarDefaults' scroll behaviours, called with the caller's composer. */
public final class T3_2 {
    private T3_2() {}

    public static TopAppBarScrollBehavior c(Composer composer) {
        // Mask 3 gives state and canScroll their defaults.
        return TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3);
    }
}
