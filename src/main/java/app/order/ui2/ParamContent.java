/*
 * Adapts a Function2 call to FilterScreens.renderParam. It passes the stored index and count
 * unchanged and the stored flags with bit 0 set through X.V_2.O0.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;

import app.filter.FilterScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamContent implements Function2 {
    public final int index;
    public final int count;
    public final int flags;

    public ParamContent(int i, int i2, int i3) {
        this.index = i;
        this.count = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        int changedFlags = X.V_2.O0(flags | 1);
        // The composer goes last here, after the computed flags, and the incoming int is ignored.
        FilterScreens.renderParam(index, count, changedFlags, composer);
        return Unit.INSTANCE;
    }
}
