/*
 * Wraps thirty no-argument static calls behind Function0, chosen by an integer kind. The kind is
 * stored at construction and used only when invoke runs. Each invoke makes the chosen call again
 * and returns its result, with nothing cached or shared between instances.
 */
package app.deferred;

import bo.app.be;
import bo.app.c1_2;
import bo.app.c_2;
import bo.app.ce;
import bo.app.d1_2;
import bo.app.d_2;
import bo.app.oe;
import bo.app.i1;
import bo.app.pb;
import bo.app.f1_2;

import kotlin.jvm.functions.Function0;

// Deferred call chosen by kind.
public final class ProviderThunk implements Function0 {
    /**
     * Fixed at construction, so the call an instance makes never changes.
     */
    public final int kind;

    public ProviderThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds are grouped by the class they call: 0 to 12 cover be through d1_2, 13 to 18 cover
        // oe, 19 to 25 cover i1, and 26 to 27 cover pb. Kind 28 and the default call f1_2.
        switch (this.kind) {
            case 0:
                return be.a();
            case 1:
                return c_2.b();
            case 2:
                return c1_2.c();
            case 3:
                return c1_2.d();
            case 4:
                return ce.k();
            case 5:
                return ce.e();
            case 6:
                return ce.f();
            case 7:
                return ce.i();
            case 8:
                return ce.d();
            case 9:
                return ce.m();
            case 10:
                return d_2.b();
            case 11:
                return d1_2.a();
            case 12:
                return d1_2.b();
            case 13:
                return oe.a();
            case 14:
                return oe.b();
            case 15:
                return oe.c();
            case 16:
                return oe.d();
            case 17:
                return oe.e();
            case 18:
                return oe.f();
            case 19:
                return i1.a();
            case 20:
                // Kinds 20, 23 and 25 all call i1.d(), so they return results of the same call.
                return i1.d();
            case 21:
                return i1.b();
            case 22:
                return i1.c();
            case 23:
                return i1.d();
            case 24:
                return i1.e();
            case 25:
                return i1.d();
            case 26:
                return pb.a();
            case 27:
                return pb.b();
            case 28:
                return f1_2.h();
            // Kind 29, any higher kind and any negative kind reach f1_2.i() instead of failing.
            default:
                return f1_2.i();
        }
    }
}
