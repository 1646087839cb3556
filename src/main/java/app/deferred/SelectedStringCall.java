/*
 * Captures one string and a selector at construction and defers the work until invoke. Invoke
 * passes the string unchanged to the chosen static call and returns its result, and each invoke
 * repeats the call.
 */
package app.deferred;

import bo.app.l3;
import bo.app.l1;
import bo.app.m4;
import bo.app.b6_2;
import bo.app.ma;
import bo.app.nb;
import bo.app.ce;
import bo.app.oa;
import bo.app.i1;
import bo.app.f1_2;
import bo.app.q5;
import bo.app.q9;
import bo.app.rd;
import bo.app.r1;

import kotlin.jvm.functions.Function0;

/**
 * Runs one single-string call chosen by selector. Values 0 to 28 each map to a fixed method, and
 * every other value, including negatives, runs r1.a.
 */
public final class SelectedStringCall implements Function0 {

    /**
     * Reaches the callee as is, null included; no check or trimming happens here.
     */
    public final String input;
    public final int selector;

    public SelectedStringCall(String input, int selector) {
        this.selector = selector;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // Selectors are positional: callers fix a number, so editing one case changes the call for
        // every one of them. The first ten, 0 to 9, all go to l3 in the order k, h, l, m, c, b, i,
        // j, e, f, not alphabetically.
        switch (this.selector) {
            case 0:
                return l3.k(input);
            case 1:
                return l3.h(input);
            case 2:
                return l3.l(input);
            case 3:
                return l3.m(input);
            case 4:
                return l3.c(input);
            case 5:
                return l3.b(input);
            case 6:
                return l3.i(input);
            case 7:
                return l3.j(input);
            case 8:
                return l3.e(input);
            case 9:
                return l3.f(input);
            case 10:
                return l1.b(input);
            case 11:
                return m4.a(input);
            // 12 to 14 use b6_2 a, b and d, and further down 21 to 24 use q5 c, d, a and b.
            case 12:
                return b6_2.a(input);
            case 13:
                return b6_2.b(input);
            case 14:
                return b6_2.d(input);
            case 15:
                return ma.b(input);
            case 16:
                return nb.a(input);
            case 17:
                return ce.a(input);
            case 18:
                return oa.b(input);
            case 19:
                return i1.a(input);
            case 20:
                return f1_2.a(input);
            case 21:
                return q5.c(input);
            case 22:
                return q5.d(input);
            case 23:
                return q5.a(input);
            case 24:
                return q5.b(input);
            case 25:
                return q9.c(input);
            case 26:
                return q9.a(input);
            case 27:
                return rd.c(input);
            case 28:
                return rd.a(input);
            // For example, 29 and -5 both land here and run r1.a.
            default:
                return r1.a(input);
        }
    }
}
