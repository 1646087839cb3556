package app.deferred;

import bo.app.v0_2;
import bo.app.vd_2;
import bo.app.w4_2;
import bo.app.w6_2;
import bo.app.z9_2;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

/** Deferred call on a string; {@code kind} selects which one. */
public final class BrazeStringAction implements Function0 {
    /**
     * The number fixes which call runs, so it must stay stable for every place that builds this
     * action.
     */
    public final int kind;
    public final String value;

    public BrazeStringAction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 28 map to fixed calls. Any other value, negative or above 28, reaches
        // the default and calls the user-level method. Inserting or reordering cases changes what
        // an existing kind number does.
        return switch (this.kind) {
            case 0 -> v0_2.d(this.value);
            case 1 -> vd_2.a(this.value);
            case 2 -> vd_2.b(this.value);
            case 3 -> vd_2.c(this.value);
            case 4 -> w4_2.b(this.value);
            case 5 -> w6_2.b(this.value);
            case 6 -> z9_2.b(this.value);
            case 7 -> Braze.w(this.value);
            case 8 -> Braze.Q1(this.value);
            case 9 -> Braze.G0(this.value);
            case 10 -> Braze.G1(this.value);
            case 11 -> Braze.C1(this.value);
            case 12 -> Braze.T0(this.value);
            case 13 -> Braze.t1(this.value);
            case 14 -> Braze.z1(this.value);
            case 15 -> Braze.Q0(this.value);
            case 16 -> Braze.s1(this.value);
            case 17 -> Braze.N0(this.value);
            case 18 -> Braze.O1(this.value);
            case 19 -> Braze.e0(this.value);
            case 20 -> Braze.X0(this.value);
            case 21 -> Braze.o(this.value);
            case 22 -> Braze.f2(this.value);
            case 23 -> Braze.a2(this.value);
            case 24 -> Braze.s(this.value);
            case 25 -> Braze.k1(this.value);
            case 26 -> Braze.w0(this.value);
            case 27 -> Braze.b0(this.value);
            case 28 -> Braze.Z(this.value);
            default -> BrazeUser.K(this.value);
        };
    }
}
