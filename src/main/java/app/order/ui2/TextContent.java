/*
 * Composable that shows text with one of two style and color pairs, chosen by comparing a shared
 * int state with colorIndex, and hands them to H3_2.b.
 */
package app.order.ui2;

import U.H3_2;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import theme.AppColors;
import theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    /**
     * Compared with stateHolder's value; when they are equal, both the selected style and the
     * selected color are used.
     */
    public final int colorIndex;
    public final String text;
    /**
     * Because this is read during composition, a change to its value recomposes this content with
     * the other style and color pair.
     */
    public final androidx.compose.runtime.MutableIntState stateHolder;

    public TextContent(int i, String str, androidx.compose.runtime.MutableIntState intSinkHolder) {
        this.colorIndex = i;
        this.text = str;
        this.stateHolder = intSinkHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // When the low two bits equal 2 and the composer is skipping, the inputs are unchanged, so
        // drawing is skipped entirely.
        if ((((Number) object2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        MutableIntState intState = (MutableIntState) stateHolder;
        long color;
        TextStyle style;
        // The entry matching the current selection is highlighted
        if (intState.getIntValue() == colorIndex) {
            style = AppTypography.selectedTextStyle;
            color = AppColors.selectedColor();
        } else {
            style = AppTypography.defaultTextStyle;
            color = AppColors.defaultColor();
        }
        // Only text, color and style vary. The rest, including the boxed TextAlign built from 3
        // and the trailing 65018, are fixed.
        H3_2.b(
                text, null, color, 0L,
                null, null, null, 0L,
                null,
                lowered.Lowered.box(androidx.compose.ui.text.style.TextAlign.class, int.class, 3),
                0L, 0, false, 0, 0,
                null, style,
                composer, 0, 0, 65018
        );
        return Unit.INSTANCE;
    }
}
