package app.deferred;

import bo.app.r4_2;
import bo.app.rc_2;
import bo.app.s5_2;
import bo.app.sd_2;
import bo.app.t4_2;
import bo.app.ta_2;
import bo.app.u5_2;
import bo.app.ud_2;
import bo.app.v0_2;
import bo.app.v5_2;
import bo.app.v8_2;

import kotlin.jvm.functions.Function0;

// Deferred call chosen by kind.
public final class ServiceThunk implements Function0 {
    /**
     * Fixed at construction, so invoke always makes the one call this value picks.
     */
    public final int kind;

    public ServiceThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 are listed and grouped by class. Any other value, negatives included,
        // reaches v8_2.a() instead of failing. Nothing runs until invoke.
        switch (this.kind) {
            case 0:
                return r4_2.m();
            case 1:
                return rc_2.d();
            case 2:
                return rc_2.b();
            case 3:
                return rc_2.c();
            case 4:
                return s5_2.b();
            case 5:
                return sd_2.k();
            case 6:
                return sd_2.i();
            case 7:
                return sd_2.h();
            case 8:
                return sd_2.g();
            case 9:
                return sd_2.d();
            case 10:
                return sd_2.e();
            case 11:
                return sd_2.b();
            case 12:
                return t4_2.a();
            case 13:
                return ta_2.i();
            case 14:
                return ta_2.b();
            case 15:
                return ta_2.d();
            case 16:
                return ta_2.e();
            case 17:
                return ta_2.g();
            case 18:
                return u5_2.b();
            case 19:
                return u5_2.c();
            case 20:
                return u5_2.d();
            case 21:
                return ud_2.a();
            case 22:
                return ud_2.b();
            case 23:
                return ud_2.c();
            case 24:
                // These are the no-argument v0_2.a and v0_2.b, distinct from the int overloads
                // that UtilityThunk calls.
                return v0_2.a();
            case 25:
                return v0_2.b();
            case 26:
                return v5_2.a();
            case 27:
                return v5_2.b();
            case 28:
                // Cases are positional: inserting one shifts later kinds onto different calls.
                return v8_2.b();
            default:
                return v8_2.a();
        }
    }
}
