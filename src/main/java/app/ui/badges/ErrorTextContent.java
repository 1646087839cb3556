/*
 * Stateless composable body, shared through INSTANCE, that shows one string resource as text. The
 * style is derived from bodyStyle and AppColors.label(), and the body returns Unit.
 */
package app.ui.badges;

import text.TextStyleHolder;
import androidx.compose.ui.text.TextStyle;

import material.TextComposable;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import androidx.compose.runtime.ComposerImpl;

import theme.AppColors;
import theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextContent implements Function2 {
    public static final ErrorTextContent INSTANCE = new ErrorTextContent();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // It skips only when the low two flag bits equal 2 and the composer reports skipping. For
        // example, flags 6 gives 6 & 3 = 2 and may skip, while flags 3 always renders.
        if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String title = ComposeUtils.stringResource(2132017224, composer);
            TextStyle bodyStyle = AppTypography.bodyStyle;
            TextComposable.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleHolder.derive(3, 16744446, AppColors.label(), 0L, 0L, 0L, null, bodyStyle, null, null, null, null), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
