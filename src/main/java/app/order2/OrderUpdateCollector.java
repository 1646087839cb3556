package app.order2;

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.model.remote.order.Order;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Repeats the activity's OrderContent call with every argument captured at construction; only the
 * composer comes from the caller. If OrderContent's parameters change, this list must change with
 * them, in the same order.
 */
public final class OrderUpdateCollector implements Function2 {
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int defaultFlags;
    public final SurpriseBagOrderActivity activity;
    public final Order order;
    public final long time;
    public final CoroutineScope coroutineScope;
    public final X.p0_2 firstState;
    public final X.p0_2 secondState;
    public final X.p0_2 thirdState;
    public final X.p0_2 fourthState;
    public final X.p0_2 fifthState;
    public final X.p0_2 sixthState;
    public final X.p0_2 seventhState;
    public final X.p0_2 eighthState;
    public final X.p0_2 ninthState;
    public final X.p0_2 tenthState;
    public final X.p0_2 eleventhState;
    public final data.S navController;
    public final Function0 callback;

    public OrderUpdateCollector(
            SurpriseBagOrderActivity surpriseBagOrderActivity,
            Order order,
            long time,
            CoroutineScope coroutineScope,
            X.p0_2 firstState,
            X.p0_2 secondState,
            X.p0_2 thirdState,
            X.p0_2 fourthState,
            X.p0_2 fifthState,
            X.p0_2 sixthState,
            X.p0_2 seventhState,
            X.p0_2 eighthState,
            X.p0_2 ninthState,
            X.p0_2 tenthState,
            X.p0_2 eleventhState,
            data.S navController,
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
        X.n_2 composer = (X.n_2) obj;
        ((Integer) obj2).intValue();
        int stable = SurpriseBagOrderActivity.$stable;
        // Only the first flag word gets its lowest bit set. For example, changedFlags 6 becomes 7,
        // and an odd value stays the same. The second word is passed on without that bit.
        int updateChangedFlags = X.V_2.O0(this.changedFlags | 1);
        int updateChangedFlags2 = X.V_2.O0(this.extraChangedFlags);
        // defaultFlags is passed through unchanged.
        this.activity.OrderContent(this.order, this.time, this.coroutineScope, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.navController, this.callback, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
