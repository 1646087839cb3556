/*
 * Binds a RatingViewModel to a fixed action id and, when invoked, turns that id into one step of
 * the rating flow. Ids 0, 1, 2, 11 and 12 skip; ids 3 to 6 mark collection, quality, variety or
 * quantity positive and proceed; ids 7 to 10 mark the same four categories negative and proceed;
 * any other id only proceeds. Every branch returns Unit.
 */
package app.explore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
    public final int actionId;
    public final RatingViewModel viewModel;

    public ActionRunnable(RatingViewModel ratingViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = ratingViewModel;
    }

    @Override
    public final Object invoke() {
        int id = this.actionId;
        RatingViewModel ratingViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // For example, id 8 writes FALSE into qualityPositive and then calls proceed(), while id 4
        // writes TRUE into the same flag.
        switch (id) {
            case 0:
                ratingViewModel.skip();
                return unit;
            case 1:
                ratingViewModel.skip();
                return unit;
            case 2:
                ratingViewModel.skip();
                return unit;
            case 3:
                ratingViewModel.collectionPositive.update(Boolean.TRUE);
                // The answer is written before proceed(), so the view model already holds it when
                // the flow advances.
                ratingViewModel.proceed();
                return unit;
            case 4:
                ratingViewModel.qualityPositive.update(Boolean.TRUE);
                ratingViewModel.proceed();
                return unit;
            case 5:
                ratingViewModel.varietyPositive.update(Boolean.TRUE);
                ratingViewModel.proceed();
                return unit;
            case 6:
                ratingViewModel.quantityPositive.update(Boolean.TRUE);
                ratingViewModel.proceed();
                return unit;
            case 7:
                ratingViewModel.collectionPositive.update(Boolean.FALSE);
                ratingViewModel.proceed();
                return unit;
            case 8:
                ratingViewModel.qualityPositive.update(Boolean.FALSE);
                ratingViewModel.proceed();
                return unit;
            case 9:
                ratingViewModel.varietyPositive.update(Boolean.FALSE);
                ratingViewModel.proceed();
                return unit;
            case 10:
                ratingViewModel.quantityPositive.update(Boolean.FALSE);
                ratingViewModel.proceed();
                return unit;
            case 11:
                ratingViewModel.skip();
                return unit;
            case 12:
                ratingViewModel.skip();
                return unit;
            // Reached by any id outside 0 to 12, including negative ids.
            default:
                ratingViewModel.proceed();
                return unit;
        }
    }
}
