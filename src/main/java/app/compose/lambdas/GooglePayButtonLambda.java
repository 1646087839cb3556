/*
 * Stores every argument of one ReserveSection call so the call can be replayed later with a fresh
 * Composer. invoke casts its first argument to Composer and reads the second as a Number without
 * using it. It passes the stored changed flags, with their lowest bit set, through
 * ComposeUtils.updateChangedFlags.
 */
package app.compose.lambdas;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.charity.collectiondays.AppUtils;

import com.adyen.checkout.googlepay.GooglePayComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GooglePayButtonLambda implements Function2 {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final boolean visible;
    public final MutableState paymentState;
    public final GooglePayComponent component;
    public final int changed;

    public GooglePayButtonLambda(Function0 onClick, Function0 onLongClick, Function0 onDismiss, int width, int height, boolean enabled, boolean visible, MutableState paymentState, GooglePayComponent component, int changed) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.visible = visible;
        this.paymentState = paymentState;
        this.component = component;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The OR only sets bit 0, so a stored changed of 4 becomes 5 before updateChangedFlags;
        // every other bit passes unchanged.
        AppUtils.ReserveSection(this.onClick, this.onLongClick, this.onDismiss, this.width, this.height, this.enabled, this.visible, this.paymentState, this.component, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
