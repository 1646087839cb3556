package app.text;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/** TextStyle.copy with its default mask, under a renamed name; hands on to text.TextStyleHolder. */
public final class TextStyleHolder {
    private TextStyleHolder() {}

    public static TextStyle copyDefault(int textAlign, int defaults, Object color, long fontSize, long letterSpacing, long lineHeight,
                                        Object unused6, TextStyle style, Object unused8, FontWeight fontWeight, Object unused10,
                                        TextDecoration textDecoration) {
        return text.TextStyleHolder.derive(textAlign, defaults, color, fontSize, letterSpacing, lineHeight, unused6, style, unused8,
            fontWeight, unused10, textDecoration);
    }
}
