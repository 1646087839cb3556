/*
 * Submit handler for one category's feedback page: when invoked it stores the chosen reasons on
 * the view model and then advances the rating count. The rating comes from
 * AnrScreensKt.readIntState. A rating of 3 or below with at least one selection sends the
 * selection list, plus the free text only when that list holds the last entry of options. A higher
 * rating or an empty selection sends an empty list and null text instead.
 */
package app.zenvizo;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.explore.RatingViewModel;
import app.ui.item.AnrScreensKt;

import app.explore.ExploreCategory;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackSubmitAction implements Function0 {
    public final MutableState selections;
    public final RatingViewModel host;
    public final ExploreCategory category;
    public final State rating;
    public final MutableState customText;
    public final List options;

    /**
     * Parameter order differs from field order: the second MutableState is the free text and the
     * State is the rating.
     */
    public FeedbackSubmitAction(MutableState mutableState, MutableState mutableState2, State stateHolder, RatingViewModel ratingViewModel, ExploreCategory category, List list) {
        this.selections = mutableState;
        this.host = ratingViewModel;
        this.category = category;
        this.rating = stateHolder;
        this.customText = mutableState2;
        this.options = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int ratingVal = AnrScreensKt.readIntState(this.rating);
        ExploreCategory exploreCategory = this.category;
        RatingViewModel ratingViewModel = this.host;
        String reasonText = null;
        // Example: rating 2 with selections [a] sends [a]; rating 4 with selections [a] goes to
        // the else branch and [a] is not sent.
        if (ratingVal <= 3 && !((Collection) this.selections.getValue()).isEmpty()) {
            // Text is attached only when the last of options is selected.
            if (((List) this.selections.getValue()).contains(CollectionsKt.last(this.options))) {
                reasonText = (String) this.customText.getValue();
            }
            ratingViewModel.updateReasons(
                (List) this.selections.getValue(),
                reasonText,
                exploreCategory
            );
        } else {
            ratingViewModel.updateReasons(
                EmptyList.INSTANCE,
                null,
                exploreCategory
            );
        }
        // Runs after updateReasons in both branches, so the reasons are stored before the count
        // moves on.
        ratingViewModel.incrementRatingCount();
        return Unit.INSTANCE;
    }
}
