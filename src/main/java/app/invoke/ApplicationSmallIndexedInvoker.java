/*
 * Wraps a call to one of eleven Application-taking getMessageVersion members as a Function0. The
 * constructor captures the Application and an index, and invoke() switches on the index to pass
 * that Application to the chosen member, returning its result as Object.
 */
package app.invoke;

import android.app.Application;

import app.invoke.getMessageVersion;

import kotlin.jvm.functions.Function0;

/* Supplier that calls the Application-taking getMessageVersion member chosen by index. */
public final class ApplicationSmallIndexedInvoker implements Function0 {
    /**
     * Fixed at construction. Only 0 to 9 have explicit cases, so any other value, such as 10 or
     * -1, selects i1.
     */
    public final int index;
    public final Application application;

    public ApplicationSmallIndexedInvoker(Application context, int index) {
        this.index = index;
        this.application = context;
    }

    @Override
    public final Object invoke() {
        // Example: index 9 calls g2(application), and index 10 already falls to the default.
        switch (this.index) {
            case 0:
                return getMessageVersion.Q(this.application);
            case 1:
                return getMessageVersion.f2(this.application);
            case 2:
                return getMessageVersion.w0(this.application);
            case 3:
                return getMessageVersion.K(this.application);
            case 4:
                return getMessageVersion.C0(this.application);
            case 5:
                return getMessageVersion.h1(this.application);
            case 6:
                return getMessageVersion.r1(this.application);
            case 7:
                return getMessageVersion.L0(this.application);
            case 8:
                return getMessageVersion.w1(this.application);
            case 9:
                return getMessageVersion.g2(this.application);
            // Catch-all for every index outside 0 to 9.
            default:
                return getMessageVersion.i1(this.application);
        }
    }
}
