/*
 * invoke unboxes the changed argument and hands it to render. render first checks the skip
 * condition, then passes a top-aligned modifier and one of two fixed drawables with their tint to
 * F0_2.a.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import U.F0_2;

import theme.AppColors;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.VerticalAlignElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Draws a vertically aligned icon; the kind selects the drawable and its tint.
public final class IconContent implements Function2 {
    /**
     * 0 selects the first drawable with AppColors.iconTint(). Any other value selects the second
     * drawable with q0.w_2.g.
     */
    public final int kind;

    public IconContent(int kind) {
        this.kind = kind;
    }

    /**
     * Draws nothing when (changed & 3) == 2 and the composer reports skipping. For example,
     * changed 2 with skipping true ends the group, but changed 3 always draws.
     */
    public final void render(Composer composer, int changed) {
        // Top alignment is the same for both kinds, so only the drawable and its tint differ
        // between branches.
        androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getTop();

        switch (this.kind) {
            case 0: {
                // The skip is taken only when both conditions hold. If the composer is not
                // skipping, the icon is drawn even when the low bits equal 2.
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The alignment is wrapped in a VerticalAlignElement and passed through d_2.t
                // before being used as the icon's modifier.
                Modifier wrappedModifier = androidx.compose.foundation.layout.d_2.t(new VerticalAlignElement(alignment), null, 3);
                F0_2.a(
                    N8.m_2.C(2131231702, composer, 6),
                    null,
                    wrappedModifier,
                    AppColors.iconTint(),
                    composer,
                    3120,
                    0
                );
                return;
            }
            // Mirrors the kind-0 branch, except for the drawable id and the tint argument.
            default: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier wrappedModifier = androidx.compose.foundation.layout.d_2.t(new VerticalAlignElement(alignment), null, 3);
                F0_2.a(
                    N8.m_2.C(2131231701, composer, 6),
                    null,
                    wrappedModifier,
                    q0.w_2.g,
                    composer,
                    3120,
                    0
                );
                return;
            }
        }
    }

    /**
     * changedArg is read as a Number, so any boxed numeric type is accepted. A null throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        render((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
