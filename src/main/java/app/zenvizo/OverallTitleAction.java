/*
 * No-argument action that saves text from a MutableState on the view model and then advances the
 * rating count. kind 0 stores it as an overall reason through updateReasons with an empty list;
 * any other kind assigns it to otherComment.
 */
package app.zenvizo;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.MutableState;

import app.explore.RatingViewModel;

import app.explore.ExploreCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverallTitleAction implements Function0 {
    public final int kind;
    public final RatingViewModel host;
    public final MutableState title;

    public OverallTitleAction(RatingViewModel ratingViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.host = ratingViewModel;
        this.title = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The reason list sent is always empty; only the text carries data.
                this.host.updateReasons(EmptyList.INSTANCE, (String) this.title.getValue(), ExploreCategory.OVERALL);
                this.host.incrementRatingCount();
                return Unit.INSTANCE;
            default:
                // A direct field write; on this path updateReasons is never called.
                this.host.otherComment = (String) this.title.getValue();
                this.host.incrementRatingCount();
                return Unit.INSTANCE;
        }
    }
}
