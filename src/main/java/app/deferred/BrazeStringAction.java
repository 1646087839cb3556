/*
 * Holds one string and a kind code fixed at construction. On invoke it passes the string to one of
 * thirty static methods chosen by that code and returns that method's result unchanged. Nothing
 * runs until invoke is called, so the string is captured now and used later.
 */
package app.deferred;

import bo.app.f1;
import bo.app.ge;
import bo.app.h5;
import bo.app.h7;
import bo.app.ka;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

/** Deferred call on a string; {@code kind} selects which one. */
public final class BrazeStringAction implements Function0 {
    /**
     * Cases 0 to 28 each map to one call; any other value, negative or above 28, falls through to
     * the BrazeUser call.
     */
    public final int kind;
    public final String value;

    public BrazeStringAction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so calling invoke twice runs the chosen method twice.
        return switch (this.kind) {
            case 0 -> f1.d(this.value);
            case 1 -> ge.a(this.value);
            case 2 -> ge.b(this.value);
            case 3 -> ge.c(this.value);
            case 4 -> h5.b(this.value);
            case 5 -> h7.b(this.value);
            case 6 -> ka.b(this.value);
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
