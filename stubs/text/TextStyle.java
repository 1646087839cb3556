/*
 * Hands all twelve arguments, unchanged and in order, to Q0.P_2.a.
 */
package text;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/** Renamed name for TextStyle's copy with its default mask (see Q0.P_2). */
public final class TextStyle {
    private TextStyle() {}

    public static androidx.compose.ui.text.TextStyle copy(int textAlign, int defaults, Object color, long fontSize,
                                                          long letterSpacing, long lineHeight, Object unused6,
                                                          androidx.compose.ui.text.TextStyle style, Object unused8,
                                                          FontWeight fontWeight, Object unused10,
                                                          TextDecoration textDecoration) {
        return Q0.P_2.a(textAlign, defaults, color, fontSize, letterSpacing, lineHeight, unused6, style, unused8, fontWeight,
            unused10, textDecoration);
    }
}
