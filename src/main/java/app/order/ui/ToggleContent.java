/*
 * Draws one of two toggle visuals as a Function2 of (composer, changed). invoke unboxes changed
 * and delegates to render. Kind 0 draws an icon whose drawable depends on enabled. Any other kind
 * passes enabled, with fixed enter and exit transitions, to K_2.e together with
 * ComposableHolderN.contentB. Both kinds skip all drawing when (changed & 3) == 2 and the composer
 * reports skipping.
 */
package app.order.ui;

import U.F0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import X.V_2;

import Z2.K_2;

import app.order.ui2.ComposableHolderN;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import z.L0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Read on every render, so a new instance is needed to change it.
 */
public final class ToggleContent implements Function2 {
    public final boolean enabled;
    public final int kind;

    public ToggleContent(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    /**
     * Kind 0 picks the drawable from enabled. Other kinds hand enabled on to K_2.e.
     */
    public final void render(Composer composer, int changed) {
        switch (kind) {
            case 0: {
                // The skip needs both conditions. Changed 2 with skipping true ends the group, but
                // changed 0 or 3 always renders.
                if ((changed & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // True selects the first drawable id and false the second. Only the image
                    // changes, not the string or the tint.
                    int resId;
                    if (enabled) {
                        resId = 2131231770;
                    } else {
                        resId = 2131231769;
                    }
                    // The same string resource is passed whatever enabled holds.
                    F0_2.a(N8.m_2.C(resId, composer, 0), V_2.G0(2132019268, composer), null, q0.w_2.g, composer, 3072, 4);
                }
                return;
            }
            default: {
                if ((changed & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Delayed fade in, slower fade out.
                    EnterTransition enterTransition = androidx.compose.animation.b_2.d(new L0_2(1000, 800, null, 4), 2);
                    // Both transitions are rebuilt on every render that is not skipped.
                    ExitTransition exitTransition = androidx.compose.animation.b_2.e(new L0_2(1500, 0, null, 4), 2);

                    // enabled is the first argument, so the content's visibility follows the
                    // stored flag with the transitions above.
                    K_2.e(
                            enabled,
                            null,
                            enterTransition,
                            exitTransition,
                            null,
                            ComposableHolderN.contentB,
                            composer,
                            200064,
                            18
                    );
                }
                return;
            }
        }
    }

    /**
     * Both cases call render identically. kind is read again inside render, so the branch here
     * does not change the outcome.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }
}
