package material;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class TextComposable {
    private TextComposable() {}

    private static Method m0;

    public static void text(java.lang.String p0, androidx.compose.ui.Modifier p1, Object p2, long p3, androidx.compose.ui.text.font.FontStyle p4, androidx.compose.ui.text.font.FontWeight p5, androidx.compose.ui.text.font.FontFamily p6, long p7, androidx.compose.ui.text.style.TextDecoration p8, androidx.compose.ui.text.style.TextAlign p9, long p10, int p11, boolean p12, int p13, int p14, kotlin.jvm.functions.Function1 p15, androidx.compose.ui.text.TextStyle p16, androidx.compose.runtime.Composer p17, int p18, int p19, int p20) {
        if (m0 == null) m0 = Lowered.method(androidx.compose.material3.TextKt.class, "Text--4IGK_g", java.lang.String.class, androidx.compose.ui.Modifier.class, long.class, long.class, androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontFamily.class, long.class, androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.text.TextStyle.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class);
        // Only the colour goes through Units.color, so it may be a Color or a long; the text-unit
        // and other packed arguments must already be longs, as Material's Text takes them.
        Lowered.call(m0, p0, p1, lowered.Units.color(p2), p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }

    private static Method m1;

    public static void Text(java.lang.String p0, androidx.compose.ui.Modifier p1, Object p2, long p3, androidx.compose.ui.text.font.FontStyle p4, androidx.compose.ui.text.font.FontWeight p5, androidx.compose.ui.text.font.FontFamily p6, long p7, androidx.compose.ui.text.style.TextDecoration p8, androidx.compose.ui.text.style.TextAlign p9, long p10, int p11, boolean p12, int p13, int p14, kotlin.jvm.functions.Function1 p15, androidx.compose.ui.text.TextStyle p16, androidx.compose.runtime.Composer p17, int p18, int p19, int p20) {
        if (m1 == null) m1 = Lowered.method(androidx.compose.material3.TextKt.class, "Text--4IGK_g", java.lang.String.class, androidx.compose.ui.Modifier.class, long.class, long.class, androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontFamily.class, long.class, androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.text.TextStyle.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class);
        Lowered.call(m1, p0, p1, lowered.Units.color(p2), p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }
}
