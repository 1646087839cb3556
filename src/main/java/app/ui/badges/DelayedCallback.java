/*
 * Adapts a Function0 so that calling invoke runs it once and then returns Unit.INSTANCE. invoke
 * delegates to runCallback, which makes the call. Both methods branch on caseIndex, yet each
 * branch does the same thing, including the default branch for values outside 0 to 28.
 */
package app.ui.badges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Wraps a callback; every caseIndex simply forwards to it.
public final class DelayedCallback implements Function0 {
    /**
     * Set at construction and never changed. It routes control through the switches but does not
     * alter which code runs.
     */
    public final int caseIndex;
    /**
     * Dereferenced without a check, so a null here fails with NullPointerException on the first
     * invoke, not at construction.
     */
    public final Function0 callback;

    public DelayedCallback(int caseIndex, Function0 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * Calls the callback exactly once and discards its return value. Any exception it throws
     * propagates to the caller, because nothing here catches it.
     */
    public final void runCallback() {
        int caseIndex = this.caseIndex;
        // Copied to a local once; since the field is final, every branch sees the same callback.
        Function0 callback = this.callback;
        switch (caseIndex) {
            // Cases 0 to 28 each make the identical call, so the result for any index in that
            // range is the same as for the default branch.
            case 0: {
                callback.invoke();
                return;
            }
            case 1: {
                callback.invoke();
                return;
            }
            case 2: {
                callback.invoke();
                return;
            }
            case 3: {
                callback.invoke();
                return;
            }
            case 4: {
                callback.invoke();
                return;
            }
            case 5: {
                callback.invoke();
                return;
            }
            case 6: {
                callback.invoke();
                return;
            }
            case 7: {
                callback.invoke();
                return;
            }
            case 8: {
                callback.invoke();
                return;
            }
            case 9: {
                callback.invoke();
                return;
            }
            case 10: {
                callback.invoke();
                return;
            }
            case 11: {
                callback.invoke();
                return;
            }
            case 12: {
                callback.invoke();
                return;
            }
            case 13: {
                callback.invoke();
                return;
            }
            case 14: {
                callback.invoke();
                return;
            }
            case 15: {
                callback.invoke();
                return;
            }
            case 16: {
                callback.invoke();
                return;
            }
            case 17: {
                callback.invoke();
                return;
            }
            case 18: {
                callback.invoke();
                return;
            }
            case 19: {
                callback.invoke();
                return;
            }
            case 20: {
                callback.invoke();
                return;
            }
            case 21: {
                callback.invoke();
                return;
            }
            case 22: {
                callback.invoke();
                return;
            }
            case 23: {
                callback.invoke();
                return;
            }
            case 24: {
                callback.invoke();
                return;
            }
            case 25: {
                callback.invoke();
                return;
            }
            case 26: {
                callback.invoke();
                return;
            }
            case 27: {
                callback.invoke();
                return;
            }
            case 28: {
                callback.invoke();
                return;
            }
            // Covers negative values and anything above 28, with the same single call as the
            // numbered cases.
            default: {
                callback.invoke();
                return;
            }
        }
    }

    /**
     * Each call runs the callback once through runCallback and returns Unit.INSTANCE whatever the
     * callback produced, so callers cannot see its result.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                runCallback();
                break;
            case 1:
                runCallback();
                break;
            case 2:
                runCallback();
                break;
            case 3:
                runCallback();
                break;
            case 4:
                runCallback();
                break;
            case 5:
                runCallback();
                break;
            case 6:
                runCallback();
                break;
            case 7:
                runCallback();
                break;
            case 8:
                runCallback();
                break;
            case 9:
                runCallback();
                break;
            case 10:
                runCallback();
                break;
            case 11:
                runCallback();
                break;
            case 12:
                runCallback();
                break;
            case 13:
                runCallback();
                break;
            case 14:
                runCallback();
                break;
            case 15:
                runCallback();
                break;
            case 16:
                runCallback();
                break;
            case 17:
                runCallback();
                break;
            case 18:
                runCallback();
                break;
            case 19:
                runCallback();
                break;
            case 20:
                runCallback();
                break;
            case 21:
                runCallback();
                break;
            case 22:
                runCallback();
                break;
            case 23:
                runCallback();
                break;
            case 24:
                runCallback();
                break;
            case 25:
                runCallback();
                break;
            case 26:
                runCallback();
                break;
            case 27:
                runCallback();
                break;
            case 28:
                runCallback();
                break;
            // Values outside 0 to 28 reach runCallback here, and its own default branch makes the
            // same call.
            default:
                runCallback();
                break;
        }
        // Reached only after the callback returns normally; if it throws, nothing is returned.
        return Unit.INSTANCE;
    }
}
