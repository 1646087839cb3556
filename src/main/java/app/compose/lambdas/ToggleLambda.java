/*
 * Replays either an action button or a toggle row with a fresh Composer, chosen by kind. Each
 * constructor fixes kind and stores its callbacks in payload and onChange, which invoke casts back
 * according to kind. enabled and selected pass through unchanged, and the stored flags get bit 0
 * set before ComposeUtils.updateChangedFlags.
 */
package app.compose.lambdas;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.charity.collectiondays.AppUtils;
import app.work.DetailScreens;

import androidx.compose.ui.Modifier;
import function.FunctionDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final int kind;
    /**
     * Holds the Modifier for kind 0 and the onToggle Function1 for kind 1.
     */
    public final Object payload;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;
    public final FunctionDelegate onChange;

    public ToggleLambda(Modifier modifier, boolean enabled, boolean selected, Function0 onChange, int flags) {
        this.kind = 0;
        this.payload = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onChange = onChange;
        this.flags = flags;
    }

    public ToggleLambda(boolean enabled, boolean selected, Function1 onToggle, Function1 onChange, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.selected = selected;
        this.payload = onToggle;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int flags = this.flags;
        Object payload = this.payload;
        FunctionDelegate functionDelegate = this.onChange;
        // The second invoke argument is never read here.
        switch (kind) {
            case 0:
                AppUtils.ActionButton((Modifier) payload, this.enabled, this.selected, (Function0) functionDelegate, (Composer) composerArg, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Only kind 1 reaches this branch, since the constructors store 0 or 1.
            default:
                DetailScreens.ToggleRow(this.enabled, this.selected, (Function1) payload, (Function1) functionDelegate, (Composer) composerArg, ComposeUtils.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
