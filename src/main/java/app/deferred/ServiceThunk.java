/*
 * Wraps thirty no-argument static calls behind Function0, chosen by an integer kind stored at
 * construction. The call is made only when invoke runs, and again on each later invoke. Its result
 * is returned as is, and no state is kept between calls.
 */
package app.deferred;

import bo.app.c5;
import bo.app.cd;
import bo.app.d6;
import bo.app.de;
import bo.app.e5;
import bo.app.eb;
import bo.app.f6;
import bo.app.fe;
import bo.app.f1;
import bo.app.v5_2;
import bo.app.g9;

import kotlin.jvm.functions.Function0;

// Deferred call chosen by kind.
public final class ServiceThunk implements Function0 {
    /**
     * Final, so the chosen call is fixed for the instance's lifetime.
     */
    public final int kind;

    public ServiceThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 are listed and grouped by class. Any other value, negatives included,
        // reaches g9.a() instead of failing. Nothing runs until invoke.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only call to c5, and kind 4 the only call to d6.
                return c5.m();
            case 1:
                return cd.d();
            case 2:
                return cd.b();
            case 3:
                return cd.c();
            case 4:
                return d6.b();
            case 5:
                // Kinds 5 to 11 all call de, using seven different methods.
                return de.k();
            case 6:
                return de.i();
            case 7:
                return de.h();
            case 8:
                return de.g();
            case 9:
                return de.d();
            case 10:
                return de.e();
            case 11:
                return de.b();
            case 12:
                return e5.a();
            case 13:
                return eb.i();
            case 14:
                return eb.b();
            case 15:
                return eb.d();
            case 16:
                return eb.e();
            case 17:
                return eb.g();
            case 18:
                return f6.b();
            case 19:
                return f6.c();
            case 20:
                return f6.d();
            case 21:
                return fe.a();
            case 22:
                return fe.b();
            case 23:
                return fe.c();
            case 24:
                // These are the no-argument f1.a and f1.b, distinct from the int overloads
                // that UtilityThunk calls.
                return f1.a();
            case 25:
                return f1.b();
            case 26:
                return v5_2.a();
            case 27:
                return v5_2.b();
            case 28:
                // Kind 28 and the default both call g9 but use different methods, b and a. For
                // example, kind 29 calls g9.a() and kind 28 calls g9.b().
                return g9.b();
            default:
                return g9.a();
        }
    }
}
