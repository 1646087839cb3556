/*
 * buttonColors is called through reflection with changed fixed at 0, and the disabled colours stay
 * packed longs.
 */
package U;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class A_2 {
    private A_2() {}

    private static java.lang.reflect.Method m0;

    public static androidx.compose.material3.ButtonColors a(Object container, Object content, long disabledContainer, long disabledContent, androidx.compose.runtime.Composer composer, int defaults) {

    if (m0 == null) m0 = lowered.Lowered.method(androidx.compose.material3.ButtonDefaults.class, "buttonColors-ro_MJ88", long.class, long.class, long.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class);

    return (androidx.compose.material3.ButtonColors) lowered.Lowered.callOn(androidx.compose.material3.ButtonDefaults.INSTANCE, m0, lowered.Units.color(container), lowered.Units.color(content), disabledContainer, disabledContent, composer, 0, defaults);

    }
}
