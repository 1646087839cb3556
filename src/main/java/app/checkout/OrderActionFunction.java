/*
 * Zero-argument function whose action code picks which coroutine object is built from drawerState
 * and passed with scope to Ma.a_2.f1. Codes 0 and 1 serve PaymentOptionsFragment and also attach a
 * StateSetter on mutableState to completion. Codes 2–5 and the default pass mutableState into the
 * coroutine itself instead.
 */
package app.checkout;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;

import app.core.StateSetter;
import app.order2.PulseFlagRelease;
import app.order2.PulseFlagReset;
import app.order2.PulseFlagToggle;
import app.order2.PulseFlagUpdate;
import app.order2.ResetFlagAfterDelay;

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderActionFunction implements Function0 {

    /**
     * Fixed at construction. Values 0–5 select named cases; any other value, negative ones
     * included, falls to the default branch.
     */
    public final int action;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final SheetState drawerState;

    public final MutableState mutableState;

    public OrderActionFunction(kotlinx.coroutines.CoroutineScope coroutineScope, SheetState drawerState, MutableState mutableState, int i10) {
        this.action = i10;
        this.scope = coroutineScope;
        this.drawerState = drawerState;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        int i10 = this.action;
        MutableState mutableState = this.mutableState;
        SheetState drawerState = this.drawerState;
        switch (i10) {
            case 0:
                int i11 = PaymentOptionsFragment.$stable;
                // invokeOnCompletion is called on what f1 returns, so StateSetter(mutableState, 7)
                // runs once that coroutine ends, whether it finishes, fails or is cancelled.
                Ma.a_2.f1(coroutineScope, null, null, new PaymentRefreshCoroutine(drawerState, null), 3).invokeOnCompletion(new StateSetter(mutableState, 7));
                return Unit.INSTANCE;
            case 1:
                int i12 = PaymentOptionsFragment.$stable;
                // Same pattern for the order refresh coroutine, with 6 as the StateSetter
                // argument.
                Ma.a_2.f1(coroutineScope, null, null, new OrderRefreshCoroutine(drawerState, null), 3).invokeOnCompletion(new StateSetter(mutableState, 6));
                return Unit.INSTANCE;
            case 2:
                int i13 = SurpriseBagOrderActivity.$stable;
                // From here on the coroutine gets mutableState directly and no completion handler
                // is attached; for example, action 4 builds PulseFlagUpdate.
                Ma.a_2.f1(coroutineScope, null, null, new PulseFlagReset(drawerState, mutableState, null), 3);
                return Unit.INSTANCE;
            case 3:
                int i14 = SurpriseBagOrderActivity.$stable;
                Ma.a_2.f1(coroutineScope, null, null, new PulseFlagRelease(drawerState, mutableState, null), 3);
                return Unit.INSTANCE;
            case 4:
                int i15 = SurpriseBagOrderActivity.$stable;
                Ma.a_2.f1(coroutineScope, null, null, new PulseFlagUpdate(drawerState, mutableState, null), 3);
                return Unit.INSTANCE;
            case 5:
                int i16 = SurpriseBagOrderActivity.$stable;
                Ma.a_2.f1(coroutineScope, null, null, new PulseFlagToggle(drawerState, mutableState, null), 3);
                return Unit.INSTANCE;
            default:
                // Reached by action 6 or any other code, e.g. 9, each of which builds
                // ResetFlagAfterDelay.
                Ma.a_2.f1(coroutineScope, null, null, new ResetFlagAfterDelay(drawerState, mutableState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
