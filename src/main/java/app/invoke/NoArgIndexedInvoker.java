/*
 * Turns an index into a Function0 whose invoke() calls one of the parameterless static members of
 * getMessageVersion. The index is the only state and is set once in the constructor. invoke() runs
 * a switch over it and returns the member's result as Object, so there are no arguments to capture
 * or forward. Every call to invoke() reaches the member again.
 */
package app.invoke;

import app.invoke.getMessageVersion;

import kotlin.jvm.functions.Function0;

/* Supplier that calls the no-argument getMessageVersion member chosen by index. */
public final class NoArgIndexedInvoker implements Function0 {
    /**
     * The only state; 0 to 28 select explicit cases, and any other int selects z0.
     */
    public final int index;

    /**
     * The index is stored as given, with no range check, because the default case absorbs
     * out-of-range values.
     */
    public NoArgIndexedInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Trace: index 0 returns k(), index 26 returns c(), and index 29 or -3 returns z0().
        switch (this.index) {
            case 0:
                return getMessageVersion.k();
            case 1:
                return getMessageVersion.E();
            case 2:
                return getMessageVersion.l0();
            case 3:
                return getMessageVersion.q();
            case 4:
                return getMessageVersion.J1();
            case 5:
                return getMessageVersion.y0();
            case 6:
                return getMessageVersion.Z();
            case 7:
                return getMessageVersion.N();
            case 8:
                return getMessageVersion.n();
            case 9:
                return getMessageVersion.E0();
            case 10:
                return getMessageVersion.J0();
            case 11:
                return getMessageVersion.W1();
            case 12:
                return getMessageVersion.u();
            case 13:
                return getMessageVersion.t0();
            case 14:
                return getMessageVersion.u1();
            case 15:
                return getMessageVersion.u1();
            case 16:
                return getMessageVersion.f1();
            case 17:
                return getMessageVersion.o();
            case 18:
                return getMessageVersion.F1();
            case 19:
                return getMessageVersion.N0();
            case 20:
                return getMessageVersion.I0();
            case 21:
                return getMessageVersion.R();
            case 22:
                return getMessageVersion.X();
            case 23:
                return getMessageVersion.z1();
            case 24:
                return getMessageVersion.k1();
            case 25:
                return getMessageVersion.Y1();
            case 26:
                return getMessageVersion.c();
            case 27:
                return getMessageVersion.R0();
            case 28:
                return getMessageVersion.b1();
            // Reached by any index outside 0 to 28, so invoke() always returns a member's result
            // and never throws for a bad index.
            default:
                return getMessageVersion.z0();
        }
    }
}
