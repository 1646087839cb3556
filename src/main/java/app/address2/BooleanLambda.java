/*
 * Captures the arguments of one ParcelPickupComposablesKt.renderPickupLabel call and replays it
 * when invoked with a Composer and an Integer that is ignored.
 */
package app.address2;

import X.V_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanLambda implements Function2 {

    public final boolean enabled;
    public final String title;
    public final long durationMillis;
    public final int flags;
    public final int count;

    public BooleanLambda(boolean z, String str, long j, int i, int i2) {
        this.enabled = z;
        this.title = str;
        this.durationMillis = j;
        this.flags = i;
        this.count = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // Flags 2 become 3 here before V_2.O0.
        int O0 = V_2.O0(this.flags | 1);
        // count is passed after the converted flags, and unlike flags it does not have bit 0 set.
        ParcelPickupComposablesKt.renderPickupLabel(this.enabled, this.title, this.durationMillis, composer, O0, this.count);
        return Unit.INSTANCE;
    }
}
