/*
 * f is a direct call; a calls ModalBottomSheet through reflection, taking its three colours (p5,
 * p6, p8) as Objects and converting them with Units.color.
 */
package U;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class s1_2 {
    private s1_2() {}

    public static androidx.compose.material3.SheetState f(boolean p0, kotlin.jvm.functions.Function1 p1, androidx.compose.runtime.Composer p2, int p3, int p4) {
        return androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(p0, p1, p2, p3, p4);
    }

    private static Method m1;

    public static void a(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, androidx.compose.material3.SheetState p2, float p3, androidx.compose.ui.graphics.Shape p4, Object p5, Object p6, float p7, Object p8, kotlin.jvm.functions.Function2 p9, kotlin.jvm.functions.Function2 p10, androidx.compose.material3.ModalBottomSheetProperties p11, kotlin.jvm.functions.Function3 p12, androidx.compose.runtime.Composer p13, int p14, int p15, int p16) {
        if (m1 == null) m1 = Lowered.method(androidx.compose.material3.ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso", kotlin.jvm.functions.Function0.class, androidx.compose.ui.Modifier.class, androidx.compose.material3.SheetState.class, float.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class, float.class, long.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class, androidx.compose.material3.ModalBottomSheetProperties.class, kotlin.jvm.functions.Function3.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class);
        Lowered.call(m1, p0, p1, p2, p3, p4, lowered.Units.color(p5), lowered.Units.color(p6), p7, lowered.Units.color(p8), p9, p10, p11, p12, p13, p14, p15, p16);
    }
}
