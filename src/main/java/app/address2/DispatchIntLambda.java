/*
 * Captures one int argument and a flag word, and on invoke calls one of four single-int
 * composables chosen by kind: 0 WeightedTitle, 1 SectionHeader, 2 SectionTitle, and any other
 * value LogoLoader.
 */
package app.address2;

import X.V_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import shared.ScreenComposablesKt;
import common.ComposeUtilsKt;

public final class DispatchIntLambda implements Function2 {

    public final int kind;
    public final int arg;
    public final int flags;

    /**
     * The parameters are not stored in order: the third becomes kind, the first arg, and the
     * second flags. For example, new DispatchIntLambda(7, 0, 2) calls SectionTitle(7, ...).
     */
    public DispatchIntLambda(int i, int i2, int i3) {
        this.kind = i3;
        this.arg = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // Every branch applies the same flag conversion, with bit 0 set.
        switch (this.kind) {
            case 0:
                AddressViews.WeightedTitle(this.arg, composer, V_2.O0(this.flags | 1));
                break;
            case 1:
                ScreenComposablesKt.SectionHeader(this.arg, composer, V_2.O0(this.flags | 1));
                break;
            case 2:
                ScreenComposablesKt.SectionTitle(this.arg, composer, V_2.O0(this.flags | 1));
                break;
            default:
                ComposeUtilsKt.LogoLoader(this.arg, composer, V_2.O0(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
