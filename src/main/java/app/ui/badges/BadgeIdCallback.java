/*
 * Calls a Function1 with the id of a captured Badge when invoked, then returns Unit.INSTANCE. The
 * nested switches on caseIndex all end in that same call, so caseIndex does not change the
 * outcome.
 */
package app.ui.badges;

import com.app.tgtg.model.remote.badge.Badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the badge's id to the callback.
public final class BadgeIdCallback implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    /**
     * The id is read from this badge on each invoke, not at construction. A null badge fails with
     * NullPointerException only when invoked.
     */
    public final Badge badge;

    public BadgeIdCallback(Function1 function1, Badge badge, int n) {
        this.caseIndex = n;
        this.callback = function1;
        this.badge = badge;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                switch (this.caseIndex) {
                    case 0:
                    default:
                        // Whatever the callback returns is discarded.
                        this.callback.invoke(this.badge.getId());
                        break;
                }
                break;
            default:
                switch (this.caseIndex) {
                    case 0:
                    default:
                        this.callback.invoke(this.badge.getId());
                        break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
