package material;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class Scaffolds {
    private Scaffolds() {}

    private static Method m0;

    public static void scaffold(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function2 p1, kotlin.jvm.functions.Function2 p2, kotlin.jvm.functions.Function2 p3, kotlin.jvm.functions.Function2 p4, int p5, Object p6, Object p7, androidx.compose.foundation.layout.WindowInsets p8, kotlin.jvm.functions.Function3 p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        if (m0 == null) m0 = Lowered.method(androidx.compose.material3.ScaffoldKt.class, "Scaffold-TvnljyQ", androidx.compose.ui.Modifier.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function2.class, int.class, long.class, long.class, androidx.compose.foundation.layout.WindowInsets.class, kotlin.jvm.functions.Function3.class, androidx.compose.runtime.Composer.class, int.class, int.class);
        // Either colour may be a Color or a packed long, whereas Material's Scaffold accepts only
        // longs.
        Lowered.call(m0, p0, p1, p2, p3, p4, p5, lowered.Units.color(p6), lowered.Units.color(p7), p8, p9, p10, p11, p12);
    }
}
