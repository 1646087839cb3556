package app.invoke;

import app.invoke.getMessageVersion;

import bo.app.a3_2;
import bo.app.a4_2;
import bo.app.a5_2;
import bo.app.aa_2;
import bo.app.b1_2;
import bo.app.b_2;

import kotlin.jvm.functions.Function0;

/* Supplier that calls the no-argument static member chosen by index. */
public final class StaticIndexedInvoker implements Function0 {
    /**
     * Fixed at construction; it picks one of thirty targets, the default included.
     */
    public final int index;

    public StaticIndexedInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Only indices 0 to 9 call getMessageVersion. Indices 10 to 28 and the default call
        // members of other classes, so moving a case changes which class is reached. Out-of-range
        // values, negatives included, fall to b1_2.o() without error.
        switch (this.index) {
            case 0:
                return getMessageVersion.a();
            case 1:
                return getMessageVersion.M1();
            case 2:
                return getMessageVersion.C();
            case 3:
                return getMessageVersion.A();
            case 4:
                return getMessageVersion.h();
            case 5:
                return getMessageVersion.H();
            case 6:
                return getMessageVersion.A0();
            case 7:
                return getMessageVersion.j2();
            case 8:
                return getMessageVersion.R1();
            case 9:
                return getMessageVersion.I1();
            // Indices 10 and 11 both target a3_2, but different members.
            case 10:
                return a3_2.b();
            case 11:
                return a3_2.a();
            case 12:
                return a4_2.a();
            case 13:
                return a5_2.a();
            case 14:
                return aa_2.d();
            case 15:
                return b_2.b();
            case 16:
                return b1_2.l();
            case 17:
                return b1_2.m();
            case 18:
                return b1_2.n();
            case 19:
                return b1_2.c();
            case 20:
                return b1_2.E();
            case 21:
                return b1_2.t();
            case 22:
                return b1_2.u();
            case 23:
                return b1_2.D();
            case 24:
                return b1_2.B();
            case 25:
                return b1_2.s();
            case 26:
                return b1_2.i();
            case 27:
                return b1_2.y();
            case 28:
                return b1_2.e();
            default:
                return b1_2.o();
        }
    }
}
