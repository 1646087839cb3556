package material;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class IconComposable {
    private IconComposable() {}

    private static Method m0;

    public static void icon(androidx.compose.ui.graphics.painter.Painter p0, java.lang.String p1, androidx.compose.ui.Modifier p2, Object p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        if (m0 == null) m0 = Lowered.method(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", androidx.compose.ui.graphics.painter.Painter.class, java.lang.String.class, androidx.compose.ui.Modifier.class, long.class, androidx.compose.runtime.Composer.class, int.class, int.class);
        // Tint may be a Color or a long; Material's Icon takes only long.
        Lowered.call(m0, p0, p1, p2, lowered.Units.color(p3), p4, p5, p6);
    }
}
