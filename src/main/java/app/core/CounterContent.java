package app.core;

import X.p0_2;

import app.actions.PlanTab;
import app.actions.ProfileTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s2.S;

/**
 * arity picks the tab object passed on: 0 passes PlanTab.INSTANCE, and any other value passes
 * ProfileTab.INSTANCE.
 */
public final class CounterContent implements Function2 {

    public final int arity;
    public final S tag;
    public final p0_2 value;

    public CounterContent(S tag, p0_2 value, int arity) {
        this.arity = arity;
        this.tag = tag;
        this.value = value;
    }

    /**
     * Only the low two bits of counterValue gate the early exit. 6 & 3 is 2, so the composer is
     * checked; 7 & 3 is 3, so rendering always goes ahead.
     */
    public final void render(X.n_2 content, int counterValue) {
        switch (arity) {
            case 0: {
                // Skip when the composer reports that nothing changed.
                if ((counterValue & 3) == 2) {
                    X.r_2 composer = (X.r_2) content;
                    if (composer.D()) {
                        app.checkout.payment.S();
                        return;
                    }
                }
                PlanTab planTab = PlanTab.INSTANCE;
                // value must hold an Integer, or this cast throws ClassCastException.
                Integer b = (Integer) value.getValue();
                K8.i_2.d(null, tag, planTab, b, null, null, null, content, 384, 113);
                return;
            }

            default: {
                if ((counterValue & 3) == 2) {
                    X.r_2 composer = (X.r_2) content;
                    if (composer.D()) {
                        app.checkout.payment.S();
                        return;
                    }
                }
                ProfileTab profileTab = ProfileTab.INSTANCE;
                Integer b = (Integer) value.getValue();
                K8.i_2.d(null, tag, profileTab, b, null, null, null, content, 384, 113);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object content, Object counter) {
        X.n_2 composer;
        int intValue;
        switch (arity) {
            case 0:
                composer = (X.n_2) content;
                intValue = ((Number) counter).intValue();
                render(composer, intValue);
                return Unit.a;

            default:
                composer = (X.n_2) content;
                intValue = ((Number) counter).intValue();
                render(composer, intValue);
                return Unit.a;
        }
    }
}
