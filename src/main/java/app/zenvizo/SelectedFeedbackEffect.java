/*
 * A suspend-lambda body that, while a boolean State is true, saves a category's selected reasons
 * and optional free text on the view model and then reports closure with a key from
 * OrderComposablesKt.reasonKey(rating, category). Unlike FeedbackSubmitAction it applies no rating
 * limit and no empty-selection check: the selection list is sent as it stands. create copies every
 * captured value to a new continuation, and invoke builds that copy and runs it at once with Unit.
 * The body never suspends.
 */
package app.zenvizo;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.explore.RatingViewModel;
import app.ui.item.AnrScreensKt;
import app.ui.order.OrderComposablesKt;

import app.explore.ExploreCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SelectedFeedbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State visible;
    public final RatingViewModel host;
    public final MutableState selected;
    public final ExploreCategory category;
    public final MutableState customText;
    public final List options;
    public final State rating;

    /**
     * Parameter order differs from field order: the first State is visibility, the second
     * MutableState is free text, and the last State is the rating.
     */
    public SelectedFeedbackEffect(State stateHolder, RatingViewModel ratingViewModel, MutableState mutableState, ExploreCategory category, MutableState mutableState2, List list, State stateHolder2, Continuation continuation) {
        super(2, continuation);
        this.visible = stateHolder;
        this.host = ratingViewModel;
        this.selected = mutableState;
        this.category = category;
        this.customText = mutableState2;
        this.options = list;
        this.rating = stateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedFeedbackEffect(this.visible, this.host, this.selected, this.category, this.customText, this.options, this.rating, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectedFeedbackEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (((Boolean) this.visible.getValue()).booleanValue()) {
            // Custom text goes along only when the selection contains the last of
            // options. Otherwise the reason text is null, so text typed earlier is dropped once
            // that option is unselected.
            String reasonText = ((List) this.selected.getValue()).contains(CollectionsKt.last(this.options)) ? (String) this.customText.getValue() : null;
            RatingViewModel ratingViewModel = this.host;
            // The selection is passed even when empty, together with null text in that case,
            // because an empty list cannot contain the last option.
            ratingViewModel.updateReasons(
                (List) this.selected.getValue(),
                reasonText,
                this.category
            );
            // The rating is read only now, after updateReasons; for example, rating 2 with
            // category QUALITY tracks reasonKey(2, QUALITY).
            ratingViewModel.trackCloseRating(OrderComposablesKt.reasonKey(AnrScreensKt.readIntState(this.rating), this.category));
        }
        return Unit.INSTANCE;
    }
}
