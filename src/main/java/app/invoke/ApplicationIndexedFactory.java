/*
 * Packages a deferred call to one of thirty static members of getMessageVersion as a Kotlin
 * Function0, so the call can be passed around as a value and run later. The constructor fixes an
 * Application and an index. invoke() then switches on the index and passes the stored Application
 * to the chosen member, returning its result as a plain Object. Nothing is cached, so every
 * invoke() reaches the member again.
 */
package app.invoke;

import android.app.Application;

import app.invoke.getMessageVersion;

import kotlin.jvm.functions.Function0;

/* Supplier that calls the Application-taking getMessageVersion member chosen by index. */
public final class ApplicationIndexedFactory implements Function0 {
    /**
     * Selects the target member and cannot change after construction. Values 0 to 28 each have
     * their own case, and every other int, negatives included, takes the default case.
     */
    public final int index;
    /**
     * Handed unchanged to whichever member the index selects; no null check is made here.
     */
    public final Application application;

    /**
     * Application comes first and the index second; the two types differ, so swapping them at a
     * call site will not compile.
     */
    public ApplicationIndexedFactory(Application context, int index) {
        this.index = index;
        this.application = context;
    }

    @Override
    public final Object invoke() {
        // Example: index 2 calls a2(application), while index 29 or -1 both fall through to the
        // default and call P0(application).
        switch (this.index) {
            case 0:
                return getMessageVersion.B0(this.application);
            case 1:
                return getMessageVersion.G1(this.application);
            case 2:
                return getMessageVersion.a2(this.application);
            case 3:
                return getMessageVersion.D1(this.application);
            case 4:
                return getMessageVersion.i(this.application);
            case 5:
                return getMessageVersion.F(this.application);
            case 6:
                return getMessageVersion.M(this.application);
            case 7:
                return getMessageVersion.U1(this.application);
            case 8:
                return getMessageVersion.m1(this.application);
            case 9:
                return getMessageVersion.M0(this.application);
            case 10:
                return getMessageVersion.t1(this.application);
            case 11:
                return getMessageVersion.F0(this.application);
            case 12:
                return getMessageVersion.S1(this.application);
            case 13:
                return getMessageVersion.p(this.application);
            case 14:
                return getMessageVersion.h0(this.application);
            case 15:
                return getMessageVersion.P1(this.application);
            case 16:
                return getMessageVersion.d(this.application);
            case 17:
                return getMessageVersion.g0(this.application);
            case 18:
                return getMessageVersion.e0(this.application);
            case 19:
                return getMessageVersion.p0(this.application);
            case 20:
                return getMessageVersion.S(this.application);
            case 21:
                return getMessageVersion.l2(this.application);
            case 22:
                return getMessageVersion.L1(this.application);
            case 23:
                return getMessageVersion.a1(this.application);
            case 24:
                return getMessageVersion.b(this.application);
            case 25:
                return getMessageVersion.X0(this.application);
            case 26:
                return getMessageVersion.C1(this.application);
            case 27:
                return getMessageVersion.B(this.application);
            case 28:
                return getMessageVersion.D(this.application);
            // Catch-all for any index outside 0 to 28. P0 is also the member
            // ApplicationIndexedProvider calls for its index 0.
            default:
                return getMessageVersion.P0(this.application);
        }
    }
}
