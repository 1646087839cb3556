package androidx.compose.foundation;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class a_2 {
    private a_2() {}

    private static Method m0;

    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier p0, Object p1, androidx.compose.ui.graphics.Shape p2) {
        if (m0 == null) m0 = Lowered.method(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU", androidx.compose.ui.Modifier.class, long.class, androidx.compose.ui.graphics.Shape.class);
        return (androidx.compose.ui.Modifier) Lowered.call(m0, p0, lowered.Units.color(p1), p2);
    }

    private static Method m1;

    public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier p0, Object p1, Object p2, androidx.compose.ui.graphics.Shape p3) {
        if (m1 == null) m1 = Lowered.method(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", androidx.compose.ui.Modifier.class, float.class, long.class, androidx.compose.ui.graphics.Shape.class);
        return (androidx.compose.ui.Modifier) Lowered.call(m1, p0, lowered.Units.dp(p1), lowered.Units.color(p2), p3);
    }

    public static void d(androidx.compose.ui.graphics.painter.Painter p0, java.lang.String p1, androidx.compose.ui.Modifier p2, androidx.compose.ui.Alignment p3, androidx.compose.ui.layout.ContentScale p4, float p5, androidx.compose.ui.graphics.ColorFilter p6, androidx.compose.runtime.Composer p7, int p8, int p9) {
        androidx.compose.foundation.ImageKt.Image(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static androidx.compose.ui.Modifier o(androidx.compose.ui.Modifier m, androidx.compose.foundation.ScrollState state) { return androidx.compose.foundation.ScrollKt.verticalScroll(m, state, true, null, false); }

    public static androidx.compose.foundation.ScrollState l(androidx.compose.runtime.Composer composer) { return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1); }

    /** BasicTooltipBox(positionProvider, tooltip, state, modifier, focusable, enableUserInput, content). */
    @SuppressWarnings("unchecked")
    public static void a(androidx.compose.ui.window.PopupPositionProvider positionProvider, Object tooltip, androidx.compose.foundation.BasicTooltipState state, androidx.compose.ui.Modifier modifier, boolean focusable, boolean enableUserInput, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // A null modifier becomes the empty Modifier here, whereas BasicTooltipBox's modifier
        // parameter is a non-null Modifier.
        androidx.compose.foundation.BasicTooltip_androidKt.BasicTooltipBox(positionProvider, (kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit>) tooltip, state, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, focusable, enableUserInput, (kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit>) content, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void c(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
