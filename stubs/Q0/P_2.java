package Q0;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.reflect.Method;
import lowered.Lowered;

public final class P_2 {
    private P_2() {}

    private static Method copy;

    /** TextStyle.copy with its default mask: textAlign, color, fontSize, letterSpacing, lineHeight, fontWeight and textDecoration are the members callers set. */
    public static TextStyle a(int textAlign, int defaults, Object color, long fontSize, long letterSpacing, long lineHeight,
                              Object unused6, TextStyle style, Object unused8, FontWeight fontWeight, Object unused10,
                              TextDecoration textDecoration) {
        if (copy == null) {
            copy = Lowered.method(TextStyle.class, "copy-p1EtxEg$default", TextStyle.class, long.class, long.class,
                FontWeight.class, androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontSynthesis.class,
                androidx.compose.ui.text.font.FontFamily.class, String.class, long.class,
                androidx.compose.ui.text.style.BaselineShift.class, androidx.compose.ui.text.style.TextGeometricTransform.class,
                androidx.compose.ui.text.intl.LocaleList.class, long.class, TextDecoration.class,
                androidx.compose.ui.graphics.Shadow.class, androidx.compose.ui.graphics.drawscope.DrawStyle.class, int.class,
                int.class, long.class, androidx.compose.ui.text.style.TextIndent.class,
                androidx.compose.ui.text.PlatformTextStyle.class, androidx.compose.ui.text.style.LineHeightStyle.class,
                int.class, int.class, androidx.compose.ui.text.style.TextMotion.class, int.class, Object.class);
        }
        // unused6, unused8 and unused10 are ignored, and members not taken go as null or 0; copy
        // keeps this style's values for them only where the mask's bits say so.
        return (TextStyle) Lowered.call(copy, style, lowered.Units.color(color), fontSize, fontWeight, null, null, null, null, letterSpacing,
            null, null, null, 0L, textDecoration, null, null, textAlign, 0, lineHeight, null, null, null, 0, 0, null,
            defaults, null);
    }
}
