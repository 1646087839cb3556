/*
 * Adapts a Function2 call either to OrderComposablesKt.dateText or to ViewFinder.showContent,
 * depending on index. The payload's type must match the chosen branch.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;

import app.ui.order.OrderComposablesKt;
import app.util.ViewFinder;

import com.google.android.gms.internal.measurement.i2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringOrIconContent implements Function2 {
    public final int index;
    public final int flags;
    public final int flags2;
    public final Object payload;

    /**
     * Constructor order is payload, flags, flags2, index, so index comes last even though it is
     * stored first.
     */
    public StringOrIconContent(Object object, int i, int i2, int i3) {
        this.index = i3;
        this.flags = i;
        this.payload = object;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int opcode = this.index;
        int changedFlags = this.flags;
        int changedFlags2 = this.flags2;
        Object payload = this.payload;

        // Index 0 expects a String payload, and any other index expects an i2_2. A mismatched
        // payload throws ClassCastException.
        switch (opcode) {
            case 0: {
                java.lang.String text = (java.lang.String) payload;
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // flags goes through unchanged, while flags2 gets bit 0 set via X.V_2.O0. The
                // incoming int is discarded in both branches.
                OrderComposablesKt.dateText(changedFlags, X.V_2.O0(changedFlags2 | 1), composer, text);
                break;
            }
            default: {
                i2_2 iconPayload = (i2_2) payload;
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                ViewFinder.showContent(changedFlags, iconPayload, composer, X.V_2.O0(changedFlags2 | 1));
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
