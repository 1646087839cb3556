/*
 * A suspend-lambda body that, when a boolean State is true, reports the rating step as closed
 * using the tracking key of a captured CheckoutState. create copies the state, view model and
 * reason into a new instance for a fresh continuation, and invoke builds that instance and runs
 * invokeSuspend immediately with Unit. The body does not suspend.
 */
package app.zenvizo;

import androidx.compose.runtime.State;

import app.explore.RatingViewModel;

import app.explore.CheckoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReasonSelectedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State visible;
    public final RatingViewModel host;
    /**
     * Supplies the tracking key through getTrackingKey; it is fixed at construction and copied by
     * create.
     */
    public final CheckoutState reason;

    public ReasonSelectedEffect(State stateHolder, RatingViewModel ratingViewModel, CheckoutState checkoutState, Continuation continuation) {
        super(2, continuation);
        this.visible = stateHolder;
        this.host = ratingViewModel;
        this.reason = checkoutState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReasonSelectedEffect(this.visible, this.host, this.reason, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ReasonSelectedEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the flag or the reason is read.
        ResultKt.throwOnFailure(result);
        // False skips tracking entirely, and getTrackingKey is then never called.
        if (((Boolean) this.visible.getValue()).booleanValue()) {
            this.host.trackCloseRating(this.reason.getTrackingKey());
        }
        return Unit.INSTANCE;
    }
}
