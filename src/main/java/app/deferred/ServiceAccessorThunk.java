/*
 * Wraps thirty no-argument static calls behind Function0, chosen by an integer kind stored at
 * construction. The chosen call runs only when invoke is called, and it runs again on every
 * invoke. Its result is returned unchanged, and instances share no state.
 */
package app.deferred;

import bo.app.p5_2;
import bo.app.pd_2;
import bo.app.q0_2;
import bo.app.b4;
import bo.app.bb;
import bo.app.bc;
import bo.app.bd;
import bo.app.c0;

import kotlin.jvm.functions.Function0;

// Deferred call chosen by kind.
public final class ServiceAccessorThunk implements Function0 {
    /**
     * Final, so one instance always makes the same call. Using a different call needs a new
     * instance.
     */
    public final int kind;

    public ServiceAccessorThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 16 call p5_2 and kinds 17 to 28 call the other imported classes. Any other
        // value, negatives included, reaches c0.b() instead of failing. Nothing runs until
        // invoke.
        switch (this.kind) {
            case 0:
                // For example, new ServiceAccessorThunk(0).invoke() returns whatever p5_2.q()
                // returns at the moment of the call.
                return p5_2.q();
            case 1:
                return p5_2.R();
            case 2:
                return p5_2.S();
            case 3:
                return p5_2.L();
            case 4:
                return p5_2.M();
            case 5:
                return p5_2.F();
            case 6:
                return p5_2.G();
            case 7:
                return p5_2.U();
            case 8:
                return p5_2.a();
            case 9:
                return p5_2.e();
            case 10:
                return p5_2.f();
            case 11:
                return p5_2.g();
            case 12:
                return p5_2.h();
            case 13:
                return p5_2.i();
            case 14:
                return p5_2.j();
            case 15:
                return p5_2.W();
            case 16:
                return p5_2.X();
            case 17:
                return pd_2.a();
            case 18:
                return q0_2.b();
            case 19:
                return b4.a();
            case 20:
                return b4.b();
            case 21:
                return b4.c();
            case 22:
                return bb.a();
            case 23:
                return bb.b();
            case 24:
                return bb.c();
            case 25:
                return bc.d();
            case 26:
                return bd.b();
            case 27:
                return bd.c();
            case 28:
                // Kind 28 and the default both call c0 but use different methods, a and b.
                return c0.a();
            default:
                return c0.b();
        }
    }
}
