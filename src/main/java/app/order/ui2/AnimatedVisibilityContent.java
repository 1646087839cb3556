/*
 * Composable content that feeds the Boolean held in visible, two objects built by
 * androidx.compose.animation helpers from fixed L0_2 arguments, and one of two content lambdas
 * into Z2.K_2.e. invoke unboxes the Function2 arguments and forwards them to render, and index,
 * fixed at construction, only selects which content lambda is passed.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import app.ui.shared.SharedComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z.L0_2;

public final class AnimatedVisibilityContent implements Function2 {
    /**
     * Branch selector: 0 passes ComposableHolderN.contentD, while any other value, including
     * negatives, passes SharedComposables.animatedContent.
     */
    public final int index;
    /**
     * Must hold a Boolean, since the value is cast on each render. Because it is read during
     * composition, a change to it recomposes this content with the new value.
     */
    public final MutableState visible;

    /**
     * Arguments arrive state first and index second, the reverse of the field order.
     */
    public AnimatedVisibilityContent(MutableState mutableState, int i) {
        this.index = i;
        this.visible = mutableState;
    }

    /**
     * When the low two bits of i equal 2 and the composer is skipping, the inputs are unchanged,
     * so the group is skipped and nothing is passed to Z2.K_2.e.
     */
    public final void render(Composer composer, int i) {
        int opcode = this.index;
        MutableState mutableState = this.visible;
        // The same constant 2 goes as the second argument to both b_2.d and b_2.e in either
        // branch.
        int i2 = 2;
        switch (opcode) {
            case 0:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Z2.K_2.e(
                        (Boolean) mutableState.getValue(), null,
                        androidx.compose.animation.b_2.d(new L0_2(1000, 800, null, 4), i2),
                        androidx.compose.animation.b_2.e(new L0_2(1500, 0, null, 4), i2),
                        null, ComposableHolderN.contentD,
                        composer, 200064, 18
                );
                break;
            // Every index other than 0 lands here, and the code matches case 0 except for the
            // content lambda.
            default:
                if ((i & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Z2.K_2.e(
                        (Boolean) mutableState.getValue(), null,
                        androidx.compose.animation.b_2.d(new L0_2(1000, 800, null, 4), i2),
                        androidx.compose.animation.b_2.e(new L0_2(1500, 0, null, 4), i2),
                        null, SharedComposables.animatedContent,
                        composer, 200064, 18
                );
                break;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both cases forward the same way, so index has no effect here. The second argument must
        // be a Number or the cast throws ClassCastException.
        int opcode = this.index;
        switch (opcode) {
            case 0:
                render((Composer) object, ((Number) object2).intValue());
                break;
            default:
                render((Composer) object, ((Number) object2).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
