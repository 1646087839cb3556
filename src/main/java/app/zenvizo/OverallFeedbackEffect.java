/*
 * A suspend-lambda body that, while a boolean State is true, saves overall free-text feedback and
 * then reports the rating step as closed. It calls updateReasons with an empty list, the current
 * text and ExploreCategory.OVERALL, then calls trackCloseRating with a key from
 * OrderComposablesKt.reasonKey(code, OVERALL). create copies all captured values to a new
 * continuation, and invoke builds that copy and runs it at once with Unit.
 */
package app.zenvizo;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.explore.RatingViewModel;
import app.ui.order.OrderComposablesKt;

import app.explore.ExploreCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OverallFeedbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State visible;
    public final RatingViewModel host;
    /**
     * Passed with OVERALL to reasonKey to form the tracking key; it is fixed at construction and
     * copied into each instance that create makes.
     */
    public final int code;
    public final MutableState text;

    public OverallFeedbackEffect(State stateHolder, RatingViewModel ratingViewModel, int i, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.visible = stateHolder;
        this.host = ratingViewModel;
        this.code = i;
        this.text = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OverallFeedbackEffect(this.visible, this.host, this.code, this.text, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((OverallFeedbackEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A false flag skips both the save and the tracking call.
        if (((Boolean) this.visible.getValue()).booleanValue()) {
            this.host.updateReasons(
                EmptyList.INSTANCE,
                (String) this.text.getValue(),
                ExploreCategory.OVERALL
            );
            // Runs after updateReasons, so the reasons are stored before closure is reported.
            this.host.trackCloseRating(OrderComposablesKt.reasonKey(this.code, ExploreCategory.OVERALL));
        }
        return Unit.INSTANCE;
    }
}
