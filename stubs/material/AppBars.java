package material;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class AppBars {
    private AppBars() {}

    private static Method m0;

    public static void topAppBar(kotlin.jvm.functions.Function2 p0, androidx.compose.ui.Modifier p1, kotlin.jvm.functions.Function2 p2, kotlin.jvm.functions.Function3 p3, float p4, androidx.compose.foundation.layout.WindowInsets p5, androidx.compose.material3.TopAppBarColors p6, androidx.compose.material3.TopAppBarScrollBehavior p7, androidx.compose.runtime.Composer p8, int p9, int p10) {
        if (m0 == null) m0 = Lowered.method(androidx.compose.material3.AppBarKt.class, "TopAppBar-GHTll3U", kotlin.jvm.functions.Function2.class, androidx.compose.ui.Modifier.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function3.class, float.class, androidx.compose.foundation.layout.WindowInsets.class, androidx.compose.material3.TopAppBarColors.class, androidx.compose.material3.TopAppBarScrollBehavior.class, androidx.compose.runtime.Composer.class, int.class, int.class);
        Lowered.call(m0, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }
}
