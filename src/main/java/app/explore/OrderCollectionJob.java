/*
 * Coroutine body, launched with a scope and a continuation, that brings navigation in line with a
 * requested page index. Past the last destination it ends the rating flow, sets the finished flag
 * and navigates to the closing action. Otherwise it navigates forward to the requested destination
 * when that page lies beyond the one last shown, and back when it does not. In each case
 * shownIndex ends equal to the requested page, and the body never suspends.
 */
package app.explore;

import ratingnav.UnitCloseAction;

import kotlin.ResultKt;

import runtime.IntSinkHolder;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Activity;

import java.util.List;

import screens.FilterScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavHostController;
import androidx.navigation.NavController;

public final class OrderCollectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List destinations;
    /**
     * Index of the page last navigated to, compared with pageIndex to choose the direction.
     */
    public final IntSinkHolder shownIndex;
    public final NavHostController navController;
    /**
     * Requested page index, read as a Number.
     */
    public final State pageIndex;
    public final RatingViewModel viewModel;
    public final Activity activity;
    public final MutableState finished;

    public OrderCollectionJob(List list, IntSinkHolder intSinkHolder, NavHostController composeContext, State stateHolder, RatingViewModel ratingViewModel, Activity activity, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.destinations = list;
        this.shownIndex = intSinkHolder;
        this.navController = composeContext;
        this.pageIndex = stateHolder;
        this.viewModel = ratingViewModel;
        this.activity = activity;
        this.finished = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance over the same captured values, so each launch runs with its own
        // continuation.
        return new OrderCollectionJob(this.destinations, this.shownIndex, this.navController, this.pageIndex, this.viewModel, this.activity, this.finished, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance for this scope and runs the body at once with Unit as its resume
        // value.
        return ((OrderCollectionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // With three destinations, a page index of 3 or more takes this branch; shownIndex is set
        // to 3 here and to the page index again at the end.
        if (FilterScreens.readInt(this.pageIndex) >= this.destinations.size()) {
            // Past the last page: finish the flow and navigate to the closing destination.
            FilterScreens.onRatingFinished(this.activity, this.viewModel);
            ((MutableIntState) this.shownIndex).setIntValue(this.destinations.size());
            // Marks the flow as finished before navigating to the closing destination.
            this.finished.setValue(Boolean.valueOf(true));
            NavController.navigateDefault(this.navController, UnitCloseAction.INSTANCE, null, 6);
        } else if (((MutableIntState) this.shownIndex).getIntValue() < ((Number) this.pageIndex.getValue()).intValue()) {
            // For example, shownIndex 1 and page 2 navigate to destinations[2], and shownIndex
            // then becomes 2.
            NavController.navigateDefault(this.navController, this.destinations.get(((Number) this.pageIndex.getValue()).intValue()), null, 6);
        } else {
            ((NavController) this.navController).navigateBack();
        }
        ((MutableIntState) this.shownIndex).setIntValue(((Number) this.pageIndex.getValue()).intValue());
        return Unit.INSTANCE;
    }
}
