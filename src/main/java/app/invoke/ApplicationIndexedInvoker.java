/*
 * Holds an Application and an index and turns them into a zero-argument Function0 whose invoke()
 * runs one of thirty Application-taking getMessageVersion members. The index is fixed when the
 * object is built. The switch maps it to a member at each call, and the member's return value
 * comes back untyped, so callers must cast it themselves. The member is looked up and called again
 * on every invoke().
 */
package app.invoke;

import android.app.Application;

import app.invoke.getMessageVersion;

import kotlin.jvm.functions.Function0;

/* Supplier that calls the Application-taking getMessageVersion member chosen by index. */
public final class ApplicationIndexedInvoker implements Function0 {
    /**
     * Fixed choice of target: 0 to 28 map to their own members, and all other values, including
     * negatives and large ints, go to e1.
     */
    public final int index;
    /**
     * Kept only so that invoke() can pass it to the selected member; it is stored as given.
     */
    public final Application application;

    public ApplicationIndexedInvoker(Application context, int index) {
        this.index = index;
        this.application = context;
    }

    @Override
    public final Object invoke() {
        // Trace: with index 11, invoke() returns e2(application); with index 40, it returns
        // e1(application).
        switch (this.index) {
            case 0:
                return getMessageVersion.e(this.application);
            case 1:
                return getMessageVersion.h2(this.application);
            case 2:
                return getMessageVersion.G0(this.application);
            case 3:
                return getMessageVersion.u0(this.application);
            case 4:
                return getMessageVersion.E1(this.application);
            case 5:
                return getMessageVersion.l(this.application);
            case 6:
                return getMessageVersion.K0(this.application);
            case 7:
                return getMessageVersion.W0(this.application);
            case 8:
                return getMessageVersion.o0(this.application);
            case 9:
                return getMessageVersion.O1(this.application);
            case 10:
                return getMessageVersion.x(this.application);
            case 11:
                return getMessageVersion.e2(this.application);
            case 12:
                return getMessageVersion.W(this.application);
            case 13:
                return getMessageVersion.f0(this.application);
            case 14:
                return getMessageVersion.l1(this.application);
            case 15:
                return getMessageVersion.V0(this.application);
            case 16:
                return getMessageVersion.T1(this.application);
            case 17:
                return getMessageVersion.x1(this.application);
            case 18:
                return getMessageVersion.t(this.application);
            case 19:
                return getMessageVersion.w(this.application);
            case 20:
                return getMessageVersion.v0(this.application);
            case 21:
                return getMessageVersion.v1(this.application);
            case 22:
                return getMessageVersion.a0(this.application);
            case 23:
                return getMessageVersion.z(this.application);
            case 24:
                return getMessageVersion.j(this.application);
            case 25:
                return getMessageVersion.d1(this.application);
            case 26:
                return getMessageVersion.q1(this.application);
            case 27:
                return getMessageVersion.q0(this.application);
            case 28:
                return getMessageVersion.Z1(this.application);
            // Reached by any index other than 0 to 28, so a caller passing an unexpected value
            // still gets a result from e1 and no exception.
            default:
                return getMessageVersion.e1(this.application);
        }
    }
}
