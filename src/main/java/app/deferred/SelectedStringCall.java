package app.deferred;

import bo.app.a3_2;
import bo.app.b1_2;
import bo.app.b4_2;
import bo.app.b6_2;
import bo.app.ba_2;
import bo.app.cb_2;
import bo.app.ce;
import bo.app.da_2;
import bo.app.e5_2;
import bo.app.f1_2;
import bo.app.f5_2;
import bo.app.f9_2;
import bo.app.gd_2;
import bo.app.h1_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs one single-string call chosen by selector. Values 0 to 28 each map to a fixed method, and
 * every other value, including negatives, runs h1_2.a.
 */
public final class SelectedStringCall implements Function0 {

    public final String input;
    public final int selector;

    public SelectedStringCall(String input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // Each selector number is bound to its call, so inserting or renumbering a case makes
        // every existing instance run a different call. The input is passed unchanged, so null
        // handling is left to each callee.
        switch (this.selector) {
            case 0:
                return a3_2.k(input);
            case 1:
                return a3_2.h(input);
            case 2:
                return a3_2.l(input);
            case 3:
                return a3_2.m(input);
            case 4:
                return a3_2.c(input);
            case 5:
                return a3_2.b(input);
            case 6:
                return a3_2.i(input);
            case 7:
                return a3_2.j(input);
            case 8:
                return a3_2.e(input);
            case 9:
                return a3_2.f(input);
            case 10:
                return b1_2.b(input);
            case 11:
                return b4_2.a(input);
            case 12:
                return b6_2.a(input);
            case 13:
                return b6_2.b(input);
            case 14:
                return b6_2.d(input);
            case 15:
                return ba_2.b(input);
            case 16:
                return cb_2.a(input);
            case 17:
                return ce.a(input);
            case 18:
                return da_2.b(input);
            case 19:
                return e5_2.a(input);
            case 20:
                return f1_2.a(input);
            case 21:
                return f5_2.c(input);
            case 22:
                return f5_2.d(input);
            case 23:
                return f5_2.a(input);
            case 24:
                return f5_2.b(input);
            case 25:
                return f9_2.c(input);
            case 26:
                return f9_2.a(input);
            case 27:
                return gd_2.c(input);
            case 28:
                return gd_2.a(input);
            default:
                return h1_2.a(input);
        }
    }
}
