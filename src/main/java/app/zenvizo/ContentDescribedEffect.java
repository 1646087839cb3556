/*
 * A suspend-lambda body that reports the "Content_Described" step as closed on the view model, but
 * only while a boolean State reads true. create copies the captured state and view model into a
 * fresh instance tied to a new continuation. invoke builds that copy and runs invokeSuspend at
 * once with Unit. The body reads the flag once and finishes without suspending.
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

public final class ContentDescribedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State visible;
    public final RatingViewModel host;

    public ContentDescribedEffect(State stateHolder, RatingViewModel host, Continuation continuation) {
        // The arity 2 given to super matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.visible = stateHolder;
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContentDescribedEffect(this.visible, this.host, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ContentDescribedEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any tracking is attempted.
        ResultKt.throwOnFailure(result);
        // The flag is read when the coroutine runs, not when it is built, so the value current at
        // launch decides; false makes the whole body a no-op.
        if (((Boolean) this.visible.getValue()).booleanValue()) {
            this.host.trackCloseRating("Content_Described");
        }
        return Unit.INSTANCE;
    }
}
