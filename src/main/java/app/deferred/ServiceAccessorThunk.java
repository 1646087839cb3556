package app.deferred;

import bo.app.p5_2;
import bo.app.pd_2;
import bo.app.q0_2;
import bo.app.q3_2;
import bo.app.qa_2;
import bo.app.qb_2;
import bo.app.qc_2;
import bo.app.r_2;

import kotlin.jvm.functions.Function0;

// Deferred call chosen by kind.
public final class ServiceAccessorThunk implements Function0 {
    /**
     * Fixed at construction, so each instance makes the same single call on every invoke.
     */
    public final int kind;

    public ServiceAccessorThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 16 call p5_2 and kinds 17 to 28 call the other imported classes. Any other
        // value, negatives included, reaches r_2.b() instead of failing. Nothing runs until
        // invoke.
        switch (this.kind) {
            case 0:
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
                return q3_2.a();
            case 20:
                return q3_2.b();
            case 21:
                return q3_2.c();
            case 22:
                return qa_2.a();
            case 23:
                return qa_2.b();
            case 24:
                return qa_2.c();
            case 25:
                return qb_2.d();
            case 26:
                return qc_2.b();
            case 27:
                return qc_2.c();
            case 28:
                // Cases are positional: inserting one shifts every later kind onto a different
                // call.
                return r_2.a();
            default:
                return r_2.b();
        }
    }
}
