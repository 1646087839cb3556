package material;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class TopBars {
    private TopBars() {}

    private static java.lang.reflect.Method m0;

    private static java.lang.reflect.Method m1;

    /** TopAppBarDefaults.TopAppBarExpandedHeight in dp. */

    public static final float DEFAULT_HEIGHT = topAppBarHeight();

    private static float topAppBarHeight() {

    m1 = lowered.Lowered.method(androidx.compose.material3.TopAppBarDefaults.class, "getTopAppBarExpandedHeight-D9Ej5fM");

    return (Float) lowered.Lowered.callOn(androidx.compose.material3.TopAppBarDefaults.INSTANCE, m1);

    }

    /** TopAppBarDefaults.topAppBarColors(containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor) with its default mask. */

    public static androidx.compose.material3.TopAppBarColors colors(Object container, long scrolled, long navigationIcon, long title, androidx.compose.runtime.Composer composer, int defaults) {

    // The public topAppBarColors also takes an action icon colour, but this stub always passes 0L
    // for it and sets bit 16 of the mask, so the library default stays.
    if (m0 == null) m0 = lowered.Lowered.method(androidx.compose.material3.TopAppBarDefaults.class, "topAppBarColors-zjMxDiM", long.class, long.class, long.class, long.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class);

    return (androidx.compose.material3.TopAppBarColors) lowered.Lowered.callOn(androidx.compose.material3.TopAppBarDefaults.INSTANCE, m0, lowered.Units.color(container), scrolled, navigationIcon, title, 0L, composer, 0, defaults | 16);

    }

    /** TopAppBarDefaults.pinnedScrollBehavior() with its defaults (remembered state, always scrollable). */
    public static androidx.compose.material3.TopAppBarScrollBehavior pinnedScrollBehavior(androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3);
    }
}
