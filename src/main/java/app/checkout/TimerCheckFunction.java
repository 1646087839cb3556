package app.checkout;

import X.g1_2;
import X.n0_2;
import X.p0_2;

import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action 0 hides and stamps the current time. Action 1 and any other value show again only once
 * more than 1000 ms have passed since that stamp.
 */
public final class TimerCheckFunction implements Function0 {

    public final int action;

    public final p0_2 visibleState;

    public final n0_2 lastTimeState;

    /**
     * This constructor always selects action 0.
     */
    public TimerCheckFunction(n0_2 lastTimeState, p0_2 visibleState) {
        this.action = 0;
        this.visibleState = visibleState;
        this.lastTimeState = lastTimeState;
    }

    @Override
    public final Object invoke() {
        int i10 = this.action;
        p0_2 visibleState = this.visibleState;
        n0_2 lastTimeState = this.lastTimeState;
        switch (i10) {
            case 0:
                visibleState.setValue(Boolean.FALSE);
                long currentTimeMillis = System.currentTimeMillis();
                ((g1_2) lastTimeState).i(currentTimeMillis);
                return Unit.INSTANCE;
            case 1:
                // The comparison is strict. With a stamp of 5000, a time of 6000 keeps it hidden
                // and 6001 shows it.
                if (System.currentTimeMillis() - ((g1_2) lastTimeState).h() > 1000L) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                int i11 = ManufacturerOrderActivity.$stable;
                if (System.currentTimeMillis() - ((g1_2) lastTimeState).h() > 1000L) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

    public TimerCheckFunction(n0_2 lastTimeState, p0_2 visibleState, int i10) {
        this.action = i10;
        this.lastTimeState = lastTimeState;
        this.visibleState = visibleState;
    }
}
