/*
 * A one-shot suspend block that overwrites a SliderState's composition, fraction and iteration
 * with fixed values and pauses playback. create copies the captured arguments into a new instance
 * bound to the given continuation, invoke runs that instance with Unit, and invokeSuspend applies
 * the writes without ever suspending.
 */
package animation3;

import com.airbnb.lottie.LottieComposition;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SliderUpdateContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final SliderState state;
    public final LottieComposition composition;
    public final float progress;
    public final int iteration;
    public final boolean reset;

    public SliderUpdateContinuation(SliderState state, LottieComposition composition, float progress, int iteration, boolean reset, Continuation continuation) {
        super(1, continuation);
        this.state = state;
        this.composition = composition;
        this.progress = progress;
        this.iteration = iteration;
        this.reset = reset;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SliderUpdateContinuation(this.state, this.composition, this.progress, this.iteration, this.reset, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((SliderUpdateContinuation) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here, before any state is written.
        ResultKt.throwOnFailure($result);
        SliderState sliderState = this.state;
        // The composition is set first because setFraction reads it when snapping is on.
        sliderState.composition.setValue(this.composition);
        sliderState.setFraction(this.progress);
        sliderState.setIteration(this.iteration);
        sliderState.isPlaying.setValue(Boolean.FALSE);
        if (this.reset) {
            // Restoring the sentinel makes the next onFrame count zero elapsed time instead of the
            // gap since the last frame.
            sliderState.frameTime.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
