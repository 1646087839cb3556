/*
 * Replays a pickup-interval button, a selection list or a checkbox row with a fresh Composer,
 * chosen by kind. The first constructor takes kind from its caller, so any int may arrive, and
 * every value other than 0 and 1 falls to the checkbox row; the second constructor always uses 2.
 * Only changed is adjusted before the call, with bit 0 set and passed through
 * ComposeUtils.updateChangedFlags, while mask goes through as given.
 */
package app.compose.lambdas;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import com.app.tgtg.model.remote.item.PickupInterval;
import app.ui.util.ButtonComposable;
import app.work.DetailScreens;

import androidx.compose.ui.Modifier;
import function.FunctionDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickupLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final Object label;
    public final Object subtitle;
    public final boolean enabled;
    public final int changed;
    public final int mask;
    /**
     * Holds a Function0 for kinds 0 and 2 and a Function1 for kind 1.
     */
    public final FunctionDelegate onClick;

    public PickupLambda(Object payload, Object label, Object subtitle, boolean enabled, FunctionDelegate onClick, int changed, int mask, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.label = label;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.mask = mask;
    }

    /**
     * Kind 2 stores the checked flag in payload and the secondary click handler in subtitle.
     */
    public PickupLambda(String label, Boolean checked, boolean enabled, Function0 onClick, Function0 onSecondaryClick, int changed, int mask) {
        this.kind = 2;
        this.label = label;
        this.payload = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.subtitle = onSecondaryClick;
        this.changed = changed;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        int mask = this.mask;
        Object payload = this.payload;
        Object label = this.label;
        Object subtitle = this.subtitle;
        FunctionDelegate functionDelegate = this.onClick;
        // changedArg is never read in this class; only composerArg is used.
        switch (kind) {
            case 0:
                ButtonComposable.PickupIntervalButton((PickupInterval) payload, (String) label, (String) subtitle, this.enabled, (Function0) functionDelegate, (Composer) composerArg, ComposeUtils.updateChangedFlags(changed | 1), mask);
                return Unit.INSTANCE;
            case 1:
                // For kind 1, payload is the Modifier, and label and subtitle are both Lists.
                DetailScreens.SelectionList((Modifier) payload, (List) label, (List) subtitle, this.enabled, (Function1) functionDelegate, (Composer) composerArg, ComposeUtils.updateChangedFlags(changed | 1), mask);
                return Unit.INSTANCE;
            default:
                DetailScreens.CheckboxRow((String) label, (Boolean) payload, this.enabled, (Function0) functionDelegate, (Function0) subtitle, (Composer) composerArg, ComposeUtils.updateChangedFlags(changed | 1), mask);
                return Unit.INSTANCE;
        }
    }
}
