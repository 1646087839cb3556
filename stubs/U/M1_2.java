package U;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import lowered.TextFieldColorsKt;
import lowered.Units;

/**
 * OutlinedTextFieldDefaults.colors with the five colours callers set: focused border, unfocused border,
 * text, container and cursor (packed or Color; 0 keeps the default).
 */
public final class M1_2 {
    private M1_2() {}

    public static TextFieldColors e(Object focusedBorder, Object unfocusedBorder, Object text, Object container,
                                    Object cursor, Composer composer, int defaults) {
        return TextFieldColorsKt.outlinedColors(Units.color(focusedBorder), Units.color(unfocusedBorder),
            Units.color(text), Units.color(container), Units.color(cursor), composer, 0);
    }
}
