/*
 * Runs one of four screen-level actions on up to five values that are stored as plain objects and
 * cast at invoke time to the types each kind expects. Kind 0 forwards all five values to a static
 * g9 call. Kind 1 starts a coroutine that shows a delayed snackbar, and kind 2 reads the current
 * color and index state and reports a ProfileUiState. Every other kind either navigates to a share
 * screen or starts a loading coroutine, and all kinds except 0 return Unit, so their effect lies
 * in what they trigger.
 */
package app.deferred;

import app.core.ShareReservationScreen;
import app.demographics.ui.ShowDelayedSnackbarCoroutine;
import app.order2.LoadingStateSetterLambda;

import bo.app.g9;
import bo.app.ib;

import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment;
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.model.remote.order.Order;

import common.LazyValue;

import concurrency.WorkScope;

import app.coroutines.CoroutineLauncher;

import androidx.navigation.NavHostController;
import data.NavigationExt;

import graphics.ColorValue;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import pager.PagerModel;

import profile.ProfileUiState;

import androidx.compose.runtime.MutableIntState;
import state.SnapshotIntState;
import androidx.compose.runtime.MutableState;
import state.ValueSource;

/** Deferred action over up to five captured values; {@code kind} selects which one. */
public final class OrderScreenAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public OrderScreenAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> g9.a((LazyValue)this.first, (ib)this.second, (g9)this.third, (Map)this.fourth, (JSONObject)this.fifth);
            // The scope is used only to start the coroutine; the other four values are handed to
            // the coroutine object.
            case 1 -> {
                WorkScope scope = (WorkScope)this.first;
                PagerModel pagerModel = (PagerModel)this.second;
                MutableState firstState = (MutableState)this.third;
                MutableState secondState = (MutableState)this.fourth;
                DemographicsQuestionsFragment fragment2 = (DemographicsQuestionsFragment)this.fifth;
                CoroutineLauncher.launch(scope, null, null, new ShowDelayedSnackbarCoroutine(pagerModel, firstState, secondState, fragment2, null), 3);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Function1 function12 = (Function1)this.first;
                Function0 function0 = (Function0)this.second;
                ValueSource mutableState = (MutableState)this.third;
                MutableIntState intSinkHolder = (MutableIntState)this.fourth;
                ValueSource mutableState2 = (MutableState)this.fifth;
                // State values are read when invoke runs, not when the action is built, so any
                // changes made to the states before then are picked up.
                long firstColor = ((ColorValue)mutableState.getValue()).value;
                int index = ((SnapshotIntState)intSinkHolder).getIntValue();
                long secondColor = ((ColorValue)mutableState2.getValue()).value;
                // ProfileUiState takes the index first and then the two colors, from the fourth,
                // third and fifth captured values. The callback receives this state before
                // function0 runs.
                function12.invoke(new ProfileUiState(index, firstColor, secondColor));
                function0.invoke();
                yield Unit.INSTANCE;
            }
            default -> {
                SurpriseBagOrderActivity surpriseBagOrderActivity = (SurpriseBagOrderActivity)this.first;
                NavHostController composeContext = (NavHostController)this.second;
                Order order2 = (Order)this.third;
                WorkScope scope = (WorkScope)this.fourth;
                MutableState mutableState = (MutableState)this.fifth;
                // Charity users are sent to the share screen for this order's id; all other users
                // stay put and a coroutine updates the loading state instead, so only one of the
                // two happens per invoke.
                if (surpriseBagOrderActivity.getViewModel().userRepository.getUser().isCharityUser()) {
                    NavigationExt.navigate(composeContext, new ShareReservationScreen(order2.getOrderId()), null, 6);
                } else {
                    CoroutineLauncher.launch(scope, null, null, new LoadingStateSetterLambda(mutableState, null), 3);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
