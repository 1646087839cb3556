/*
 * Ends the rating flow when invoked. Every action id runs the same steps: it sets the view model's
 * uspVisibleState to TRUE, calls FilterScreens.onRatingFinished with the activity and view model,
 * then finishes the activity if one was given, and returns Unit.
 */
package app.explore;

import android.app.Activity;

import screens.FilterScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishRunnable implements Function0 {
    public final int actionId;
    public final RatingViewModel viewModel;
    public final Activity activity;

    public FinishRunnable(RatingViewModel ratingViewModel, Activity activity, int actionId) {
        this.actionId = actionId;
        this.viewModel = ratingViewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                Boolean bool = Boolean.TRUE;
                RatingViewModel ratingViewModel = this.viewModel;
                // The visibility flag is set before onRatingFinished runs, so that call already
                // sees it as TRUE.
                ratingViewModel.uspVisibleState.update(bool);
                Activity activity = this.activity;
                FilterScreens.onRatingFinished(activity, ratingViewModel);
                // The activity may be null; only finish() is skipped then, because
                // onRatingFinished has already been called with the null value.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                Boolean bool2 = Boolean.TRUE;
                RatingViewModel ratingViewModel2 = this.viewModel;
                ratingViewModel2.uspVisibleState.update(bool2);
                Activity activity2 = this.activity;
                FilterScreens.onRatingFinished(activity2, ratingViewModel2);
                if (activity2 != null) {
                    activity2.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
