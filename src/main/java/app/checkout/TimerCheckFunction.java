/*
 * Zero-argument function that pairs a visibility flag with a timestamp. Action 0 hides the flag
 * and records the current time. Action 1 and any other code show the flag again only once more
 * than 1000 ms have passed since that record.
 */
package app.checkout;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerCheckFunction implements Function0 {

    public final int action;

    public final MutableState visibleState;

    public final MutableLongState lastTimeState;

    /**
     * This constructor always uses action 0, the hide-and-stamp step.
     */
    public TimerCheckFunction(MutableLongState lastTimeState, MutableState visibleState) {
        this.action = 0;
        this.visibleState = visibleState;
        this.lastTimeState = lastTimeState;
    }

    @Override
    public final Object invoke() {
        int i10 = this.action;
        MutableState visibleState = this.visibleState;
        MutableLongState lastTimeState = this.lastTimeState;
        switch (i10) {
            case 0:
                visibleState.setValue(Boolean.FALSE);
                long currentTimeMillis = System.currentTimeMillis();
                ((MutableLongState) lastTimeState).setLongValue(currentTimeMillis);
                return Unit.INSTANCE;
            case 1:
                // E.g. stamp 10000 and now 11200: 1200 > 1000, so visible turns true; at exactly
                // 11000 it stays as it is. This branch never sets false.
                if (System.currentTimeMillis() - ((MutableLongState) lastTimeState).getLongValue() > 1000L) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                int i11 = ManufacturerOrderActivity.$stable;
                if (System.currentTimeMillis() - ((MutableLongState) lastTimeState).getLongValue() > 1000L) {
                    visibleState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the action code explicitly, e.g. 1 for the delayed show check.
     */
    public TimerCheckFunction(MutableLongState lastTimeState, MutableState visibleState, int i10) {
        this.action = i10;
        this.lastTimeState = lastTimeState;
        this.visibleState = visibleState;
    }
}
