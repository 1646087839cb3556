package app.invoke;

import app.invoke.getMessageVersion;

import bo.app.l3;
import bo.app.l4;
import bo.app.l5;
import bo.app.la;
import bo.app.l1;
import bo.app.b;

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
        // values, negatives included, fall to l1.o() without error.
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
            // Indices 10 and 11 both target l3, but different members.
            case 10:
                return l3.b();
            case 11:
                return l3.a();
            case 12:
                return l4.a();
            case 13:
                return l5.a();
            case 14:
                return la.d();
            case 15:
                return b.b();
            case 16:
                return l1.l();
            case 17:
                return l1.m();
            case 18:
                return l1.n();
            case 19:
                return l1.c();
            case 20:
                return l1.E();
            case 21:
                return l1.t();
            case 22:
                return l1.u();
            case 23:
                return l1.D();
            case 24:
                return l1.B();
            case 25:
                return l1.s();
            case 26:
                return l1.i();
            case 27:
                return l1.y();
            case 28:
                return l1.e();
            default:
                return l1.o();
        }
    }
}
