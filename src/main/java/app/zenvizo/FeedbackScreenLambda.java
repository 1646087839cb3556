/*
 * A (Composer, Int) function that calls one of four feedback composables, passing the same view
 * model and a flags value derived from changed. kind picks the target: 0 calls
 * DetailScreens.FeedbackScreen, 1 calls FilterScreens.FeedbackFilterScreen, 2 calls
 * DetailScreens.FeedbackDetailScreen, and any other value calls
 * FilterScreens.FeedbackOptionsScreen. The second argument of invoke is never read.
 */
package app.zenvizo;

import androidx.compose.runtime.Composer;
import X.V_2;

import app.explore.RatingViewModel;

import app.work.DetailScreens;
import app.ui.filters.FilterScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackScreenLambda implements Function2 {
    public final int kind;
    public final RatingViewModel host;
    /**
     * Forwarded to the screen after its lowest bit is forced on with | 1 and the result passed
     * through V_2.O0; for example 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    public FeedbackScreenLambda(RatingViewModel ratingViewModel, int changed, int kind) {
        this.kind = kind;
        this.host = ratingViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        switch (this.kind) {
            case 0:
                DetailScreens.FeedbackScreen(
                    this.host,
                    (Composer) composer,
                    V_2.O0(this.changed | 1)
                );
                return Unit.INSTANCE;
            case 1:
                FilterScreens.FeedbackFilterScreen(
                    this.host,
                    (Composer) composer,
                    V_2.O0(this.changed | 1)
                );
                return Unit.INSTANCE;
            case 2:
                DetailScreens.FeedbackDetailScreen(
                    this.host,
                    (Composer) composer,
                    V_2.O0(this.changed | 1)
                );
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 ends up here, negatives included.
            default:
                FilterScreens.FeedbackOptionsScreen(
                    this.host,
                    (Composer) composer,
                    V_2.O0(this.changed | 1)
                );
                return Unit.INSTANCE;
        }
    }
}
