/*
 * Draws one small piece of content from a single resource id when called as a Compose content
 * lambda with a Composer and a changed-flags Number. Mode 0 resolves the id through N8.m_2.C and
 * hands the result to F0_2.a along with an empty string. Any other mode loads a string through
 * V_2.G0 and shows it with H3_2.b, using the app text colour and typography style.
 */
package app.actions;

import U.F0_2;
import U.H3_2;

import X.V_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppColors;
import theme.AppTypography;

public final class ContentLambda implements Function2 {
    public final int switching_field;
    public final int resId;

    /**
     * The first argument is the resource id and the second is the mode; swapping them still
     * compiles but breaks both.
     */
    public ContentLambda(int i, int i2) {
        this.switching_field = i2;
        this.resId = i;
    }

    public final void content(Composer composer, int changed) {
        switch (switching_field) {
            case 0:
                // When the low two bits of changed equal 2 and the composer reports it is
                // skipping, the whole group is skipped and nothing is emitted again.
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                F0_2.a(N8.m_2.C(this.resId, composer, 0), "", null, 0L, composer, 48, 12);
                return;
            default:
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                int i = this.resId;
                // A resId of 0 is treated as no text: nothing is loaded or drawn.
                if (i != 0) {
                    String str = V_2.G0(i, composer);
                    TextStyle textStyle = AppTypography.textStyle;
                    H3_2.b(str, null, AppColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 1572864, 65530);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switching_field) {
            case 0:
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
