/*
 * Wraps a choice among thirty no-argument static calls behind Function0, so the chosen call can be
 * passed around and run later. The kind fixed at construction selects which call runs, and its
 * result is returned as is.
 */
package app.deferred;

import bo.app.u4;
import bo.app.ub;
import bo.app.u1;
import bo.app.l1_2;
import bo.app.w3;
import bo.app.w6;
import bo.app.m1_2;
import bo.app.m3_2;

import kotlin.jvm.functions.Function0;

/** Deferred call without arguments; {@code kind} selects which one. */
public final class IndexedAction implements Function0 {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 28 are explicit; 29 and any unmatched value run m3_2.e, so an out-of-range
        // kind runs that call rather than failing.
        return switch (this.kind) {
            case 0 -> u4.a();
            case 1 -> ub.j();
            case 2 -> ub.e();
            case 3 -> ub.f();
            case 4 -> ub.d();
            case 5 -> ub.h();
            case 6 -> ub.b();
            case 7 -> u1.a();
            case 8 -> l1_2.a();
            case 9 -> w3.a();
            case 10 -> w6.c();
            case 11 -> w6.d();
            case 12 -> w6.e();
            case 13 -> w6.j();
            case 14 -> w6.k();
            case 15 -> w6.f();
            case 16 -> w6.g();
            case 17 -> w6.h();
            case 18 -> w6.i();
            case 19 -> w6.b();
            case 20 -> m1_2.b();
            case 21 -> m1_2.c();
            case 22 -> m1_2.e();
            case 23 -> m1_2.m();
            case 24 -> m1_2.j();
            case 25 -> m3_2.g();
            case 26 -> m3_2.h();
            case 27 -> m3_2.j();
            case 28 -> m3_2.d();
            default -> m3_2.e();
        };
    }
}
