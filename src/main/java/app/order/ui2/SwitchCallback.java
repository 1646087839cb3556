/*
 * Zero-argument callback that runs the stored action and returns Unit. Every case, including
 * default for values above 28 or below 0, makes the same call. index only decides whether a null
 * action is tolerated, which happens for 4 and 9 alone.
 */
package app.order.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchCallback implements Function0 {
    /**
     * Fixed at construction. For example, 4 with a null action returns Unit without doing
     * anything, while 3 with a null action throws NullPointerException.
     */
    public final int index;
    /**
     * May be null only when index is 4 or 9, because every other index calls it without a check.
     */
    public final Function0 action;

    /**
     * Index comes first and action second, and neither is validated.
     */
    public SwitchCallback(int i, Function0 function0) {
        this.index = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Function0 function0 = this.action;
        // Cases 0 through 28 are listed one by one, yet each returns Unit after the same invoke.
        // Adding a case changes behaviour only if it differs from the default branch.
        switch (i) {
            case 0:
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                function0.invoke();
                return Unit.INSTANCE;
            case 3:
                function0.invoke();
                return Unit.INSTANCE;
            case 4:
                // Here and in case 9, a null action is skipped instead of called.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                function0.invoke();
                return Unit.INSTANCE;
            case 7:
                function0.invoke();
                return Unit.INSTANCE;
            case 8:
                function0.invoke();
                return Unit.INSTANCE;
            case 9:
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                function0.invoke();
                return Unit.INSTANCE;
            case 11:
                function0.invoke();
                return Unit.INSTANCE;
            case 12:
                function0.invoke();
                return Unit.INSTANCE;
            case 13:
                function0.invoke();
                return Unit.INSTANCE;
            case 14:
                function0.invoke();
                return Unit.INSTANCE;
            case 15:
                function0.invoke();
                return Unit.INSTANCE;
            case 16:
                function0.invoke();
                return Unit.INSTANCE;
            case 17:
                function0.invoke();
                return Unit.INSTANCE;
            case 18:
                function0.invoke();
                return Unit.INSTANCE;
            case 19:
                function0.invoke();
                return Unit.INSTANCE;
            case 20:
                function0.invoke();
                return Unit.INSTANCE;
            case 21:
                function0.invoke();
                return Unit.INSTANCE;
            case 22:
                function0.invoke();
                return Unit.INSTANCE;
            case 23:
                function0.invoke();
                return Unit.INSTANCE;
            case 24:
                function0.invoke();
                return Unit.INSTANCE;
            case 25:
                function0.invoke();
                return Unit.INSTANCE;
            case 26:
                function0.invoke();
                return Unit.INSTANCE;
            case 27:
                function0.invoke();
                return Unit.INSTANCE;
            case 28:
                function0.invoke();
                return Unit.INSTANCE;
            // Catches every index without its own case and behaves like the unchecked cases.
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
