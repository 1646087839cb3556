/*
 * Wraps thirty fixed no-argument static calls behind Function0, so a caller can choose a call now
 * and run it later. The constructor stores only an integer kind, and each invoke switches on it
 * and returns whatever the chosen call returns. Instances share no state and cache nothing, so
 * every invoke makes the call again.
 */
package app.deferred;

import bo.app.l1;
import bo.app.m3;
import bo.app.m4;
import bo.app.b6_2;
import bo.app.ma;
import bo.app.mc;
import bo.app.md;
import bo.app.be;

import kotlin.jvm.functions.Function0;

// Deferred call chosen by kind.
public final class ApiAccessorThunk implements Function0 {
    /**
     * Final and set once, so the call an instance makes never changes after construction.
     */
    public final int kind;

    public ApiAccessorThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return l1.q();
            case 1:
                return l1.r();
            case 2:
                return l1.j();
            case 3:
                return l1.v();
            case 4:
                return l1.A();
            case 5:
                return l1.b();
            case 6:
                return l1.a();
            case 7:
                return l1.g();
            case 8:
                return l1.k();
            case 9:
                return l1.x();
            case 10:
                return m3.m();
            case 11:
                return m4.g();
            case 12:
                return m4.a();
            case 13:
                return m4.e();
            case 14:
                return m4.i();
            case 15:
                return b6_2.c();
            case 16:
                return b6_2.b();
            case 17:
                return b6_2.f();
            case 18:
                return ma.b();
            case 19:
                return mc.l();
            case 20:
                return mc.h();
            case 21:
                return mc.i();
            case 22:
                return mc.j();
            case 23:
                return mc.g();
            case 24:
                return mc.n();
            case 25:
                return mc.k();
            case 26:
                return mc.m();
            case 27:
                return mc.o();
            case 28:
                return md.c();
            // Any kind outside 0 to 28 lands here instead of failing, so kind 29 and kind -1 both
            // call be.b().
            default:
                return be.b();
        }
    }
}
