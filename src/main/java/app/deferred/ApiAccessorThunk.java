package app.deferred;

import bo.app.b1_2;
import bo.app.b3_2;
import bo.app.b4_2;
import bo.app.b6_2;
import bo.app.ba_2;
import bo.app.bc_2;
import bo.app.bd_2;
import bo.app.be;

import kotlin.jvm.functions.Function0;

// Deferred call chosen by kind.
public final class ApiAccessorThunk implements Function0 {
    /**
     * Fixed at construction, so every invoke on one instance makes the same call.
     */
    public final int kind;

    public ApiAccessorThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 map to the listed calls. Any other value, negatives included, falls
        // through to be.b() rather than failing. Each call runs only when invoke does, not at
        // construction.
        switch (this.kind) {
            case 0:
                return b1_2.q();
            case 1:
                return b1_2.r();
            case 2:
                return b1_2.j();
            case 3:
                return b1_2.v();
            case 4:
                return b1_2.A();
            case 5:
                return b1_2.b();
            case 6:
                return b1_2.a();
            case 7:
                return b1_2.g();
            case 8:
                return b1_2.k();
            case 9:
                return b1_2.x();
            case 10:
                return b3_2.m();
            case 11:
                return b4_2.g();
            case 12:
                return b4_2.a();
            case 13:
                return b4_2.e();
            case 14:
                return b4_2.i();
            case 15:
                return b6_2.c();
            case 16:
                return b6_2.b();
            case 17:
                return b6_2.f();
            case 18:
                return ba_2.b();
            case 19:
                return bc_2.l();
            case 20:
                return bc_2.h();
            case 21:
                return bc_2.i();
            case 22:
                return bc_2.j();
            case 23:
                return bc_2.g();
            case 24:
                return bc_2.n();
            case 25:
                return bc_2.k();
            case 26:
                return bc_2.m();
            case 27:
                return bc_2.o();
            case 28:
                return bd_2.c();
            // Cases are positional, so inserting one moves existing kind numbers onto different
            // calls.
            default:
                return be.b();
        }
    }
}
