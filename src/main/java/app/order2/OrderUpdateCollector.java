/*
 * Compose callback that runs the activity's OrderContent again. It stores every argument
 * OrderContent needs, and each invoke passes them back together with the Composer it receives. The
 * eleven MutableState fields, the coroutine scope, the nav controller and the callback are the
 * same objects on every run, so each rerun reads and writes the same state. Only the flag ints are
 * reworked: changedFlags gets bit 0 set before going through X.V_2.O0, extraChangedFlags goes
 * through X.V_2.O0 as is, and defaultFlags is passed straight on.
 */
package app.order2;

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.model.remote.order.Order;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderUpdateCollector implements Function2 {
    /**
     * Given back to OrderContent on every invoke, after the OR and the X.V_2.O0 call below.
     */
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int defaultFlags;
    public final SurpriseBagOrderActivity activity;
    public final Order order;
    public final long time;
    public final CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final androidx.compose.runtime.MutableState sixthState;
    public final androidx.compose.runtime.MutableState seventhState;
    public final androidx.compose.runtime.MutableState eighthState;
    public final androidx.compose.runtime.MutableState ninthState;
    public final androidx.compose.runtime.MutableState tenthState;
    public final androidx.compose.runtime.MutableState eleventhState;
    public final androidx.navigation.NavHostController navController;
    public final Function0 callback;

    public OrderUpdateCollector(
            SurpriseBagOrderActivity surpriseBagOrderActivity,
            Order order,
            long time,
            CoroutineScope coroutineScope,
            androidx.compose.runtime.MutableState firstState,
            androidx.compose.runtime.MutableState secondState,
            androidx.compose.runtime.MutableState thirdState,
            androidx.compose.runtime.MutableState fourthState,
            androidx.compose.runtime.MutableState fifthState,
            androidx.compose.runtime.MutableState sixthState,
            androidx.compose.runtime.MutableState seventhState,
            androidx.compose.runtime.MutableState eighthState,
            androidx.compose.runtime.MutableState ninthState,
            androidx.compose.runtime.MutableState tenthState,
            androidx.compose.runtime.MutableState eleventhState,
            androidx.navigation.NavHostController navController,
            Function0 callback,
            int changedFlags, int extraChangedFlags, int defaultFlags) {
        this.activity = surpriseBagOrderActivity;
        this.order = order;
        this.time = time;
        this.coroutineScope = coroutineScope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.navController = navController;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int stable = SurpriseBagOrderActivity.$stable;
        // For example, a changedFlags of 6 becomes 7 before the call, while 7 stays 7.
        int updateChangedFlags = X.V_2.O0(this.changedFlags | 1);
        int updateChangedFlags2 = X.V_2.O0(this.extraChangedFlags);
        // Many parameters share the MutableState type, so a swapped pair would still compile yet
        // hand OrderContent the wrong state. The argument order must match OrderContent's exactly.
        this.activity.OrderContent(this.order, this.time, this.coroutineScope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.navController, this.callback, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
