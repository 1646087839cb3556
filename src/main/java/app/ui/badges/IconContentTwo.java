/*
 * Stateless composable body, shared through INSTANCE, that draws one drawable-resource icon in the
 * primary colour. Only the resource id differs from IconContentOne.
 */
package app.ui.badges;

import material.IconComposable;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentTwo implements Function2 {
    public static final IconContentTwo INSTANCE = new IconContentTwo();

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // Flags 2 or 6 allow a skip when the composer is skipping. Flags 0, 1 or 3 always redraw,
        // since their low two bits are not 2.
        if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            IconComposable.icon(PainterResources_androidKt.painterResource(2131231728, composer, 6), null, null, AppColors.primary(), composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
