/*
 * Wraps a stored Function0 so that invoking the wrapper runs the stored action through run. The
 * kind is fixed at construction and only decides whether a null action is tolerated. Every branch
 * ends in the same single call, so kind never changes what runs, only whether a missing action
 * fails.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Selector fixed at construction. Only the values 3 and 5 change behaviour. Any other value,
     * including negatives and values above 23, runs the action without a null check.
     */
    public final int kind;
    /**
     * May be null only when kind is 3 or 5. For every other kind a null here fails with
     * NullPointerException when run is called.
     */
    public final Function0 action;

    public ActionRunner(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    // Kinds 3 and 5 tolerate a missing action.
    public final void run() {
        // Reads the field once into a local so that every branch calls the same reference.
        Function0 action = this.action;
        // Every case calls action.invoke() the same way, so the case number only matters for the
        // two null-guarded kinds.
        switch (this.kind) {
            case 0: {
                // This branch has no null guard, so a null action throws NullPointerException
                // here. The same holds for each unguarded case below.
                action.invoke();
                return;
            }
            case 1: {
                action.invoke();
                return;
            }
            case 2: {
                action.invoke();
                return;
            }
            case 3: {
                // With a null action this branch returns without doing anything, so a kind-3
                // wrapper can be built before any action exists.
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 4: {
                action.invoke();
                return;
            }
            case 5: {
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 6: {
                action.invoke();
                return;
            }
            case 7: {
                action.invoke();
                return;
            }
            case 8: {
                action.invoke();
                return;
            }
            case 9: {
                action.invoke();
                return;
            }
            case 10: {
                action.invoke();
                return;
            }
            case 11: {
                action.invoke();
                return;
            }
            case 12: {
                action.invoke();
                return;
            }
            case 13: {
                action.invoke();
                return;
            }
            case 14: {
                action.invoke();
                return;
            }
            case 15: {
                action.invoke();
                return;
            }
            case 16: {
                action.invoke();
                return;
            }
            case 17: {
                action.invoke();
                return;
            }
            case 18: {
                action.invoke();
                return;
            }
            case 19: {
                action.invoke();
                return;
            }
            case 20: {
                action.invoke();
                return;
            }
            case 21: {
                action.invoke();
                return;
            }
            case 22: {
                action.invoke();
                return;
            }
            case 23: {
                action.invoke();
                return;
            }
            // Kinds outside 0–23 fall through to here and behave like the unguarded kinds.
            default: {
                action.invoke();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // invoke returns Unit.INSTANCE after run for every kind.
        run();
        return Unit.INSTANCE;
    }
}
