/*
 * Composable body that shows the string resource whose id is held in a MutableIntState, as
 * body-styled text in the primary text color. Nothing is drawn while the id is 0. Both kind values
 * take identical paths through invoke and render.
 */
package app.orderconfirmation;

import material.TextComposable;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppColors;
import theme.AppTypography;

public final class ComposeLambda implements Function2 {
    /**
     * Holds a string resource id; 0 means no text is shown.
     */
    public final MutableIntState content;
    public final int kind;

    public ComposeLambda(int i, MutableIntState intSinkHolder) {
        this.kind = i;
        this.content = intSinkHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The low two bits of i are change flags. When they equal 2 and the composer is skipping, the
     * previous output is kept through skipToGroupEnd. For example, i = 2 while skipping skips, and
     * i = 3 renders.
     */
    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                if ((i & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Reading the state during composition makes a later change to the id trigger
                    // recomposition, as with any Compose snapshot state.
                    if (((MutableIntState) this.content).getIntValue() != 0) {
                        TextComposable.Text(ComposeUtils.stringResource(((MutableIntState) this.content).getIntValue(), composer), null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.bodyStyle, composer, 384, 1572864, 65530);
                        return;
                    }
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
            default:
                if ((i & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    if (((MutableIntState) this.content).getIntValue() != 0) {
                        TextComposable.Text(ComposeUtils.stringResource(((MutableIntState) this.content).getIntValue(), composer), null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.bodyStyle, composer, 384, 1572864, 65530);
                        return;
                    }
                    return;
                }
                ((ComposerImpl) composer).skipToGroupEnd();
                return;
        }
    }
}
