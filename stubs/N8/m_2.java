package N8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class m_2 {
    private m_2() {}

    private static java.lang.reflect.Method rect;

    /** Rect(topLeft, bottomRight) from packed offsets. */
    public static androidx.compose.ui.geometry.Rect b(long topLeft, long bottomRight) {
        if (rect == null) rect = lowered.Lowered.method(androidx.compose.ui.geometry.RectKt.class, "Rect-0a9Yr6o", long.class, long.class);
        return (androidx.compose.ui.geometry.Rect) lowered.Lowered.call(rect, topLeft, bottomRight);
    }

    public static Painter C(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
