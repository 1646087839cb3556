/*
 * Stores an Application and an index and exposes them as a Function0, so that invoking it later
 * calls one of thirty static getMessageVersion members with that Application. The switch in
 * invoke() picks the member by index, with every value outside 0 to 28 sharing one default member.
 * Results are returned unconverted as Object. Every invoke() dispatches and calls again, because
 * nothing is remembered between calls.
 */
package app.invoke;

import android.app.Application;

import app.invoke.getMessageVersion;

import kotlin.jvm.functions.Function0;

/* Supplier that calls the Application-taking getMessageVersion member chosen by index. */
public final class ApplicationIndexedProvider implements Function0 {
    /**
     * Target selector fixed at construction. 0 to 28 map one-to-one to cases, and all other ints
     * reach P through the default.
     */
    public final int index;
    public final Application application;

    /**
     * The parameter index2 is stored into the field index, and the Application into application;
     * the two assignments do not depend on each other.
     */
    public ApplicationIndexedProvider(Application context, int index2) {
        this.index = index2;
        this.application = context;
    }

    @Override
    public final Object invoke() {
        // For example, index 5 returns Q1(application), and index 100 returns P(application).
        switch (this.index) {
            case 0:
                // P0 is the same member that ApplicationIndexedFactory reaches through its default
                // case, so the two classes overlap on this target.
                return getMessageVersion.P0(this.application);
            case 1:
                return getMessageVersion.d2(this.application);
            case 2:
                return getMessageVersion.m0(this.application);
            case 3:
                return getMessageVersion.s(this.application);
            case 4:
                return getMessageVersion.Q0(this.application);
            case 5:
                return getMessageVersion.Q1(this.application);
            case 6:
                return getMessageVersion.n0(this.application);
            case 7:
                return getMessageVersion.d0(this.application);
            case 8:
                return getMessageVersion.c2(this.application);
            case 9:
                return getMessageVersion.o1(this.application);
            case 10:
                return getMessageVersion.m2(this.application);
            case 11:
                return getMessageVersion.Y0(this.application);
            case 12:
                return getMessageVersion.Z0(this.application);
            case 13:
                return getMessageVersion.v(this.application);
            case 14:
                return getMessageVersion.U0(this.application);
            case 15:
                return getMessageVersion.y1(this.application);
            case 16:
                return getMessageVersion.k2(this.application);
            case 17:
                return getMessageVersion.p1(this.application);
            case 18:
                return getMessageVersion.T(this.application);
            case 19:
                return getMessageVersion.U(this.application);
            case 20:
                return getMessageVersion.x0(this.application);
            case 21:
                return getMessageVersion.m(this.application);
            case 22:
                return getMessageVersion.y(this.application);
            case 23:
                return getMessageVersion.r0(this.application);
            case 24:
                return getMessageVersion.i2(this.application);
            case 25:
                return getMessageVersion.s1(this.application);
            case 26:
                return getMessageVersion.K1(this.application);
            case 27:
                return getMessageVersion.f(this.application);
            case 28:
                return getMessageVersion.A1(this.application);
            // Used for any index outside 0 to 28, including negatives.
            default:
                return getMessageVersion.P(this.application);
        }
    }
}
