/*
 * Reflective LinearProgressIndicator call; both the colour and the track colour are taken as
 * Objects and go through Units.color.
 */
package U;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class c2_2 {
    private c2_2() {}

    private static Method m0;

    public static void a(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, Object p2, Object p3, int p4, float p5, kotlin.jvm.functions.Function1 p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
        if (m0 == null) m0 = Lowered.method(androidx.compose.material3.ProgressIndicatorKt.class, "LinearProgressIndicator-GJbTh5U", kotlin.jvm.functions.Function0.class, androidx.compose.ui.Modifier.class, long.class, long.class, int.class, float.class, kotlin.jvm.functions.Function1.class, androidx.compose.runtime.Composer.class, int.class, int.class);
        Lowered.call(m0, p0, p1, lowered.Units.color(p2), lowered.Units.color(p3), p4, p5, p6, p7, p8, p9);
    }
}
