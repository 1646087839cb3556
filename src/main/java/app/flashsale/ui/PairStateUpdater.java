/*
 * Suspending lambda that takes an InsetsPadding, copies its top inset into firstState and its
 * bottom inset into secondState, and returns Unit without suspending. create builds a fresh
 * instance holding the value, then invoke runs invokeSuspend on it. For a top of 24 and a bottom
 * of 48, the two states end at 24 and 48.
 */
package app.flashsale.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;

import app.terms.state.InsetsPadding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PairStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; running invokeSuspend on an instance not made by create reads null and
     * fails at getTopInset.
     */
    public Object pair;
    public final MutableIntState firstState;
    public final MutableIntState secondState;

    public PairStateUpdater(MutableIntState firstState, MutableIntState secondState, Continuation completion) {
        super(2, completion);
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Continuation create(Object pair, Continuation completion) {
        PairStateUpdater updater = new PairStateUpdater(this.firstState, this.secondState, completion);
        updater.pair = pair;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an InsetsPadding, or the cast throws.
        return ((PairStateUpdater) create((InsetsPadding) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);

        InsetsPadding value = (InsetsPadding) this.pair;
        int first = value.getTopInset();

        ((MutableIntState) this.firstState).setIntValue(first);
        ((MutableIntState) this.secondState).setIntValue(value.getBottomInset());
        return Unit.INSTANCE;
    }
}
