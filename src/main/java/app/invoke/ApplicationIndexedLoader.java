/*
 * Defers a call to one of thirty Application-taking members of getMessageVersion behind the
 * Function0 interface. The Application and a selector index are captured at construction, and
 * invoke() later dispatches on the index with a switch, calling the matching member with that
 * Application. The result is returned as Object with no conversion. No state changes after
 * construction, and each invoke() repeats the call.
 */
package app.invoke;

import android.app.Application;

import app.invoke.getMessageVersion;

import kotlin.jvm.functions.Function0;

/* Supplier that calls the Application-taking getMessageVersion member chosen by index. */
public final class ApplicationIndexedLoader implements Function0 {
    /**
     * Chooses the target once and for all; cases cover 0 to 28, and anything else selects k0
     * through the default.
     */
    public final int index;
    /**
     * Passed as the sole argument to the selected member on every invoke().
     */
    public final Application application;

    public ApplicationIndexedLoader(Application context, int index) {
        this.index = index;
        this.application = context;
    }

    @Override
    public final Object invoke() {
        // Worked case: index 14 calls g(application), and index -5 matches no case and calls
        // k0(application).
        switch (this.index) {
            case 0:
                return getMessageVersion.i0(this.application);
            case 1:
                return getMessageVersion.G(this.application);
            case 2:
                return getMessageVersion.c0(this.application);
            case 3:
                return getMessageVersion.V1(this.application);
            case 4:
                return getMessageVersion.Y(this.application);
            case 5:
                return getMessageVersion.r(this.application);
            case 6:
                return getMessageVersion.s0(this.application);
            case 7:
                return getMessageVersion.V(this.application);
            case 8:
                return getMessageVersion.T0(this.application);
            case 9:
                return getMessageVersion.X1(this.application);
            case 10:
                return getMessageVersion.H0(this.application);
            case 11:
                return getMessageVersion.H1(this.application);
            case 12:
                return getMessageVersion.I(this.application);
            case 13:
                return getMessageVersion.N1(this.application);
            case 14:
                return getMessageVersion.g(this.application);
            case 15:
                return getMessageVersion.J(this.application);
            case 16:
                return getMessageVersion.D0(this.application);
            case 17:
                return getMessageVersion.O0(this.application);
            case 18:
                return getMessageVersion.n1(this.application);
            case 19:
                return getMessageVersion.O(this.application);
            case 20:
                return getMessageVersion.b2(this.application);
            case 21:
                return getMessageVersion.B1(this.application);
            case 22:
                return getMessageVersion.j1(this.application);
            case 23:
                return getMessageVersion.S0(this.application);
            case 24:
                return getMessageVersion.b0(this.application);
            case 25:
                return getMessageVersion.L(this.application);
            case 26:
                return getMessageVersion.c1(this.application);
            case 27:
                return getMessageVersion.j0(this.application);
            case 28:
                return getMessageVersion.g1(this.application);
            // Covers every index not listed above, so the switch always returns a value.
            default:
                return getMessageVersion.k0(this.application);
        }
    }
}
