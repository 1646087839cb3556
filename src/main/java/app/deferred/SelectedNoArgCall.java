/*
 * Picks one of thirty argument-free static calls by selector, runs it on invoke and returns its
 * result. No data is captured, so the outcome depends only on the selector and on whatever the
 * callee itself reads.
 */
package app.deferred;

import bo.app.m3_2;
import bo.app.m4_2;
import bo.app.m6_2;
import bo.app.x8;
import bo.app.xb;
import bo.app.y3;
import bo.app.y4;
import bo.app.y5;
import bo.app.y6;
import bo.app.z0;
import bo.app.a4;
import bo.app.p5_2;

import kotlin.jvm.functions.Function0;

public final class SelectedNoArgCall implements Function0 {

    public final int selector;

    public SelectedNoArgCall(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 28 map one to one, grouped by class: m3_2, m4_2 and m6_2 first, then x8, xb,
        // y3, y4, y5, y6, z0, a4 and p5_2. Any other number, such as 29 or -1, runs p5_2.J.
        switch (this.selector) {
            case 0: return m3_2.a();
            case 1: return m4_2.a();
            case 2: return m6_2.d();
            case 3: return x8.e();
            case 4: return x8.c();
            case 5: return x8.d();
            case 6: return xb.m();
            case 7: return y3.m();
            case 8: return y3.o();
            case 9: return y4.d();
            case 10: return y4.c();
            case 11: return y4.b();
            case 12: return y4.a();
            case 13: return y5.d();
            case 14: return y5.e();
            case 15: return y5.b();
            case 16: return y5.c();
            case 17: return y6.m();
            case 18: return z0.b();
            case 19: return z0.c();
            case 20: return a4.a();
            case 21: return p5_2.O();
            case 22: return p5_2.P();
            case 23: return p5_2.l();
            case 24: return p5_2.k();
            case 25: return p5_2.d();
            case 26: return p5_2.b();
            case 27: return p5_2.c();
            case 28: return p5_2.I();
            default: return p5_2.J();
        }
    }
}
