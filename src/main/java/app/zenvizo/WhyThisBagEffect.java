/*
 * A suspend-lambda body that reports the "Why_This_Bag" step as closed through the view model when
 * a boolean State reads true at run time. create makes a new instance with the same state and view
 * model for a fresh continuation. invoke builds that instance and runs invokeSuspend directly with
 * Unit. The body finishes without suspending and returns Unit.
 */
package app.zenvizo;

import androidx.compose.runtime.State;

import app.explore.RatingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WhyThisBagEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State visible;
    public final RatingViewModel host;

    public WhyThisBagEffect(State stateHolder, RatingViewModel ratingViewModel, Continuation continuation) {
        super(2, continuation);
        this.visible = stateHolder;
        this.host = ratingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WhyThisBagEffect(this.visible, this.host, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((WhyThisBagEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is thrown before the flag is read.
        ResultKt.throwOnFailure(result);
        // The state is read at launch; false leaves tracking undone.
        if (((Boolean) this.visible.getValue()).booleanValue()) {
            this.host.trackCloseRating("Why_This_Bag");
        }
        return Unit.INSTANCE;
    }
}
