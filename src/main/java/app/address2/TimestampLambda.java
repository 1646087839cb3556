/*
 * Captures a long and an int for one AddressViews.Divider call and replays it on invoke.
 */
package app.address2;

import X.V_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampLambda implements Function2 {

    public final long timestampMillis;
    public final int repeatCount;

    public TimestampLambda(long j, int i) {

        this.timestampMillis = j;
        this.repeatCount = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // repeatCount serves as the flag word: bit 0 is set, so 2 becomes 3, and the result is
        // passed after the Composer.
        int O0 = V_2.O0(this.repeatCount | 1);
        AddressViews.Divider(this.timestampMillis, composer, O0);
        return Unit.INSTANCE;
    }
}
