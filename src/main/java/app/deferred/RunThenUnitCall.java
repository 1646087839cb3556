/*
 * Defers one Function0 behind a selector. Selectors 0 and 1 hand the wrapped action to b0_2.a and
 * d0_2.a and return their result. Every other value, negative or above 28 included, runs the
 * action itself and returns Unit.INSTANCE, discarding whatever the action returned. Nothing runs
 * at construction, and each invoke repeats the chosen path.
 */
package app.deferred;

import bo.app.b0_2;
import bo.app.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunThenUnitCall implements Function0 {

    /**
     * Runs once per invoke on the direct-run paths; the two delegating selectors pass it on
     * without calling it here, so whether it runs there depends on b0_2 and d0_2.
     */
    public final Function0 action;
    public final int selector;

    public RunThenUnitCall(int selector, Function0 action) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Cases 2 to 28 and default share one body, so selector 15 and selector 99, for example,
        // behave alike; only 0 and 1 differ.
        switch (this.selector) {
            case 0:
                return b0_2.a(action);
            case 1:
                return d0_2.a(action);
            case 2:
                // An exception thrown by the action propagates out of invoke, and Unit is not
                // returned.
                action.invoke(); return Unit.INSTANCE;
            case 3:
                action.invoke(); return Unit.INSTANCE;
            case 4:
                action.invoke(); return Unit.INSTANCE;
            case 5:
                action.invoke(); return Unit.INSTANCE;
            case 6:
                action.invoke(); return Unit.INSTANCE;
            case 7:
                action.invoke(); return Unit.INSTANCE;
            case 8:
                action.invoke(); return Unit.INSTANCE;
            case 9:
                action.invoke(); return Unit.INSTANCE;
            case 10:
            case 11:
                action.invoke(); return Unit.INSTANCE;
            case 12:
                action.invoke(); return Unit.INSTANCE;
            case 13:
                action.invoke(); return Unit.INSTANCE;
            case 14:
                action.invoke(); return Unit.INSTANCE;
            case 15:
                action.invoke(); return Unit.INSTANCE;
            case 16:
                action.invoke(); return Unit.INSTANCE;
            case 17:
                action.invoke(); return Unit.INSTANCE;
            case 18:
                action.invoke(); return Unit.INSTANCE;
            case 19:
                action.invoke(); return Unit.INSTANCE;
            case 20:
                action.invoke(); return Unit.INSTANCE;
            case 21:
                action.invoke(); return Unit.INSTANCE;
            case 22:
                action.invoke(); return Unit.INSTANCE;
            case 23:
                action.invoke(); return Unit.INSTANCE;
            case 24:
                action.invoke(); return Unit.INSTANCE;
            case 25:
                action.invoke(); return Unit.INSTANCE;
            case 26:
                action.invoke(); return Unit.INSTANCE;
            case 27:
                action.invoke(); return Unit.INSTANCE;
            case 28:
                action.invoke(); return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
