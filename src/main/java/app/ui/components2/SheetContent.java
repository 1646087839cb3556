package app.ui.components2;

import X.V_2;
import androidx.compose.runtime.Composer;

import app.ui.util.ButtonComposable;

import androidx.compose.ui.Modifier;

import q0.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that redraws a sheet through ButtonComposable.renderSheet. It passes its
 * nine captured values (mode, state, content, modifier, shape, color, onStateChange, changed,
 * defaults) together with the composer it receives.
 */
public final class SheetContent implements Function2 {

    public final int mode;

    public final DismissibleState state;

    /**
     * The sheet's content lambda. It is stored and forwarded without being called here.
     */
    public final kotlin.jvm.functions.Function3 content;

    public final Modifier modifier;

    public final c0_2 shape;

    /**
     * The color is stored as a long and forwarded as is.
     */
    public final long color;

    public final Function1 onStateChange;

    public final int changed;

    public final int defaults;

    public SheetContent(int mode, DismissibleState state, kotlin.jvm.functions.Function3 content, Modifier modifier, c0_2 shape, long color, Function1 onStateChange, int changed, int defaults) {
        this.mode = mode;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.onStateChange = onStateChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Sets the lowest bit of the stored flags, so 10 becomes 11, before V_2.O0 takes them. The
        // defaults are not altered.
        int nextChangeFlags = V_2.O0(this.changed | 1);
        ButtonComposable.renderSheet(this.mode, this.state, this.content, this.modifier, this.shape, this.color, this.onStateChange, composer, nextChangeFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
