/*
 * Wraps a RatingViewModel as a no-argument Kotlin function that advances its rating count when
 * called. invoke branches on kind and calls runAction, and runAction branches on kind again and
 * calls incrementRatingCount. Every branch of both switches does the same thing, so any kind,
 * including values outside 0 to 3, gives one increment and a Unit result.
 */
package app.zenvizo;

import app.explore.RatingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    /**
     * Chooses a branch in both switches; no value is rejected, because the default case takes
     * anything other than 0 to 3.
     */
    public final int kind;
    public final RatingViewModel target;

    public ActionRunnable(RatingViewModel ratingViewModel, int kind) {
        this.kind = kind;
        this.target = ratingViewModel;
    }

    public final void runAction() {
        switch (this.kind) {
            case 0:
                this.target.incrementRatingCount();
                return;
            case 1:
                this.target.incrementRatingCount();
                return;
            case 2:
                this.target.incrementRatingCount();
                return;
            case 3:
                this.target.incrementRatingCount();
                return;
            default:
                this.target.incrementRatingCount();
                return;
        }
    }

    /**
     * Returns Unit.INSTANCE so Kotlin callers see an ordinary Unit-returning function.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
