/*
 * Replays FilterScreens.SearchField with eight stored arguments as a Function2 of (composer,
 * changed). It keeps their order and passes title, state, the callbacks and the enabled flag
 * unchanged.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import X.V_2;

import profile.ProfileUiState;

import screens.FilterScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
    public final String title;
    public final ProfileUiState state;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final Function0 onAction;
    public final int changedFlags;

    public SearchFieldContent(String title, ProfileUiState state, Function0 onClick, Function1 onChange, Function0 onDismiss, boolean enabled, Function0 onAction, int changedFlags) {
        this.title = title;
        this.state = state;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed, so a null or non-Integer value throws, but its number is ignored.
        // The stored flags ORed with 1, for example 8 becoming 9, are passed instead.
        int changed = V_2.O0(this.changedFlags | 1);
        FilterScreens.SearchField(this.title, this.state, this.onClick, this.onChange, this.onDismiss, this.enabled, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
