/*
 * Holds only SecondaryIndicator, called reflectively; its colour is taken as an Object and goes
 * through Units.color.
 */
package U;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;
import lowered.Lowered;

/** TabRowDefaults under its shrunk name: a.a(modifier, height, color, ...) is its indicator. */
public final class n3_2 {
    private n3_2() {}

    public static final Defaults a = new Defaults();

    public static final class Defaults {
        private Method indicator;

        private Defaults() {}

        public void a(Modifier modifier, float height, Object color, Composer composer, int changed, int defaults) {
            if (indicator == null) {
                indicator = Lowered.method(TabRowDefaults.class, "SecondaryIndicator-9IZ8Weo", Modifier.class, float.class,
                    long.class, Composer.class, int.class, int.class);
            }
            Lowered.callOn(TabRowDefaults.INSTANCE, indicator, modifier, height, lowered.Units.color(color), composer, changed, defaults);
        }
    }
}
