/*
 * Runs once as a coroutine body. It first decides from the item's stock and end time whether to
 * start a countdown, then starts SeltaRiaLoader in the stored scope, and finally marks
 * finishedState true. A countdown gets a StateResetAction as its finish callback and a
 * Callbackable as its tick callback, both working on isLoadingState and remainingState. When no
 * countdown is due, the same two states are set directly to false and a zero duration. All states
 * come from the caller, which reads the results.
 */
package app.flashsale.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import timers.ViewFinder;
import app.util.DateFormatter;

import com.app.tgtg.model.remote.item.response.SeltaRiaItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Starts the countdown for the item, launches SeltaRiaLoader, then sets finishedState to true,
 * all without suspending.
 */
public final class FlashSaleTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SeltaRiaItem item;
    /**
     * May be null, which counts the same as an end time already past.
     */
    public final Long endTime;
    /**
     * Clock reading taken by the caller; the remaining time is measured from it, not from when the
     * body runs.
     */
    public final long now;
    public final MutableState isLoadingState;
    public final CoroutineScope scope;
    public final MutableState remainingState;
    public final MutableState finishedState;
    public final StateFlow state;
    public final MutableIntState pageState;
    public final MutableIntState timerState;

    public FlashSaleTimerCoroutine(SeltaRiaItem item, Long endTime, long now, MutableState isLoadingState, CoroutineScope scope, MutableState remainingState, MutableState finishedState, StateFlow state, MutableIntState pageState, MutableIntState timerState, Continuation completion) {
        super(2, completion);
        this.item = item;
        this.endTime = endTime;
        this.now = now;
        this.isLoadingState = isLoadingState;
        this.scope = scope;
        this.remainingState = remainingState;
        this.finishedState = finishedState;
        this.state = state;
        this.pageState = pageState;
        this.timerState = timerState;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // The scope argument is ignored; the copy reuses the stored scope and states with the new
        // completion.
        return new FlashSaleTimerCoroutine(this.item, this.endTime, this.now, this.isLoadingState, this.scope, this.remainingState, this.finishedState, this.state, this.pageState, this.timerState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FlashSaleTimerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);

        // Count down only while items are left and the end time lies ahead
        if (this.item.getItemsAvailable() > 0) {
            Long end = this.endTime;
            if (end != null) {
                long endValue = (long) end.longValue();
                long now = this.now;
                // Counts down only if the gap is positive: endTime 10000 and now 4000 give 6000,
                // while equal values fall to the else branch.
                if (endValue - now > 0) {
                    this.isLoadingState.setValue(true);
                    long remaining = end - now;

                    StateResetAction onFinish = new StateResetAction(0, this.isLoadingState, this.remainingState);
                    Callbackable onTick = new Callbackable(this.remainingState, null);
                    // onFinish, when called, resets isLoadingState to false and remainingState to
                    // a zero duration; onTick, when called, writes the string it receives into
                    // remainingState.
                    ViewFinder.startCountdown(this.scope, remaining, onFinish, onTick, 2);
                }
                else {
                    // Same reset that StateResetAction stage 0 performs, so the states look the
                    // same whether the time ran out here or at the end of a countdown.
                    this.isLoadingState.setValue(false);
                    this.remainingState.setValue(DateFormatter.formatDuration(0L));
                }
            }
            else {
                this.isLoadingState.setValue(false);
                this.remainingState.setValue(DateFormatter.formatDuration(0L));
            }
        }
        else {
            this.isLoadingState.setValue(false);
            this.remainingState.setValue(DateFormatter.formatDuration(0L));
        }

        // The loader is started on every path, whether or not a countdown began.
        StateFlow flashSaleState = this.state;
        MutableIntState page = this.pageState;
        SeltaRiaLoader loader = new SeltaRiaLoader(flashSaleState, page, this.timerState, null);
        Ma.a_2.f1(this.scope, null, null, loader, 3);

        // Set last, after both the countdown decision and the loader start.
        this.finishedState.setValue(true);
        return Unit.INSTANCE;
    }
}
