/*
 * Replays one of three composables with a fresh Composer: a Google Pay button, a payment-methods
 * button or a labelled text field. Each constructor fixes kind and packs its arguments into
 * payload, state and onSelect, and invoke unpacks them with casts that depend on kind. enabled
 * passes through unchanged in every branch, and the stored flags get bit 0 set before
 * ComposeUtils.updateChangedFlags.
 */
package app.compose.lambdas;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.charity.collectiondays.AppUtils;
import app.ui.util.ButtonComposable;
import app.work.DetailScreens;

import com.adyen.checkout.googlepay.GooglePayComponent;
import com.app.tgtg.model.remote.payment.PaymentMethods;

import androidx.compose.ui.Modifier;
import function.FunctionDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodsLambda implements Function2 {
    /**
     * Only 0, 1 or 2 can be stored, so the default branch in invoke handles exactly kind 2.
     */
    public final int kind;
    public final Object payload;
    /**
     * Holds a Function0 for kinds 0 and 1 and a Function1 for kind 2; the type becomes specific
     * only when invoke casts it.
     */
    public final FunctionDelegate onSelect;
    public final boolean enabled;
    /**
     * The second object for each kind: the Google Pay component, the MutableState or the second
     * string.
     */
    public final Object state;
    public final int flags;

    public PaymentMethodsLambda(Modifier modifier, boolean enabled, GooglePayComponent googlePayComponent, Function0 onSelect, int flags) {
        this.kind = 0;
        this.payload = modifier;
        this.enabled = enabled;
        this.state = googlePayComponent;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    public PaymentMethodsLambda(PaymentMethods paymentMethods, Function0 onSelect, boolean enabled, MutableState mutableState, int flags) {
        this.kind = 1;
        this.payload = paymentMethods;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.state = mutableState;
        this.flags = flags;
    }

    public PaymentMethodsLambda(String text, String secondText, boolean enabled, Function1 onSelect, int flags) {
        this.kind = 2;
        this.payload = text;
        this.state = secondText;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int flags = this.flags;
        FunctionDelegate functionDelegate = this.onSelect;
        Object state = this.state;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) payload;
                GooglePayComponent googlePayComponent = (GooglePayComponent) state;
                Function0 function0 = (Function0) functionDelegate;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Stored flags of 6 would become 7 here, because the OR only sets bit 0.
                int changed = ComposeUtils.updateChangedFlags(flags | 1);
                AppUtils.GooglePayButton(modifier, this.enabled, googlePayComponent, function0, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                PaymentMethods paymentMethods = (PaymentMethods) payload;
                Function0 function0 = (Function0) functionDelegate;
                MutableState mutableState = (MutableState) state;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposeUtils.updateChangedFlags(flags | 1);
                // The MutableState object the caller passed is handed to the button, so both work
                // on the same state.
                ButtonComposable.PaymentMethodsButton(paymentMethods, function0, this.enabled, mutableState, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) payload;
                String secondText = (String) state;
                Function1 function1 = (Function1) functionDelegate;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = ComposeUtils.updateChangedFlags(flags | 1);
                DetailScreens.LabeledTextField(text, secondText, this.enabled, function1, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
