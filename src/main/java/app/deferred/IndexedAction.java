package app.deferred;

import bo.app.j4_2;
import bo.app.jb_2;
import bo.app.k1_2;
import bo.app.l1_2;
import bo.app.l3_2;
import bo.app.l6_2;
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
        // Kinds 0 through 28 each select one call. Every value outside that range, negatives
        // included, runs the default. Changing the order changes what existing kind numbers do.
        return switch (this.kind) {
            case 0 -> j4_2.a();
            case 1 -> jb_2.j();
            case 2 -> jb_2.e();
            case 3 -> jb_2.f();
            case 4 -> jb_2.d();
            case 5 -> jb_2.h();
            case 6 -> jb_2.b();
            case 7 -> k1_2.a();
            case 8 -> l1_2.a();
            case 9 -> l3_2.a();
            case 10 -> l6_2.c();
            case 11 -> l6_2.d();
            case 12 -> l6_2.e();
            case 13 -> l6_2.j();
            case 14 -> l6_2.k();
            case 15 -> l6_2.f();
            case 16 -> l6_2.g();
            case 17 -> l6_2.h();
            case 18 -> l6_2.i();
            case 19 -> l6_2.b();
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
