/*
 * create and derive are the same call: both pass all twelve arguments unchanged to Q0.P_2.a.
 */
package text;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/** TextStyle under a renamed name; derive is TextStyle.copy with its default mask (see Q0.P_2). */
public final class TextStyleHolder {
    private TextStyleHolder() {}

    public static TextStyle create(int textAlign, int defaults, Object color, long fontSize, long letterSpacing, long lineHeight,
                                   Object unused6, TextStyle style, Object unused8, FontWeight fontWeight, Object unused10,
                                   TextDecoration textDecoration) {
        return derive(textAlign, defaults, color, fontSize, letterSpacing, lineHeight, unused6, style, unused8, fontWeight,
            unused10, textDecoration);
    }

    public static TextStyle derive(int textAlign, int defaults, Object color, long fontSize, long letterSpacing, long lineHeight,
                                   Object unused6, TextStyle style, Object unused8, FontWeight fontWeight, Object unused10,
                                   TextDecoration textDecoration) {
        return Q0.P_2.a(textAlign, defaults, color, fontSize, letterSpacing, lineHeight, unused6, style, unused8, fontWeight,
            unused10, textDecoration);
    }
}
