/*
 * Composable body that shows one fixed string resource as label-styled text in the secondary text
 * color, skipping redraw when nothing changed.
 */
package app.orderconfirmation;

import material.TextComposable;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppColors;
import theme.AppTypography;

public final class ErrorMessageContent implements Function2 {
    /**
     * Holds no state, so a single shared instance serves every call.
     */
    public static final ErrorMessageContent INSTANCE = new ErrorMessageContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two change bits equal 2 and the composer is skipping, prior output is
        // reused; otherwise the text is emitted again.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            TextComposable.Text(ComposeUtils.stringResource(2132019107, composer), null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.labelStyle, composer, 384, 1572864, 65530);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
