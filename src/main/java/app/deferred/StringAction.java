package app.deferred;

import bo.app.hd_2;
import bo.app.i6_2;
import bo.app.k6_2;
import bo.app.l6_2;
import bo.app.p0_2;
import bo.app.qc_2;
import bo.app.sd_2;
import bo.app.t3_2;
import bo.app.t5_2;
import bo.app.u2_2;
import bo.app.u5_2;
import bo.app.ud_2;
import bo.app.v0_2;

import kotlin.jvm.functions.Function0;

/** Deferred call on a string; {@code kind} selects which one. */
public final class StringAction implements Function0 {
    public final int kind;
    public final String value;

    public StringAction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 28 map to fixed calls. Any other value, negative or above 28, runs the
        // default. Reordering or inserting cases changes what an existing kind number does.
        return switch (this.kind) {
            case 0 -> hd_2.d(this.value);
            case 1 -> hd_2.b(this.value);
            case 2 -> hd_2.a(this.value);
            case 3 -> hd_2.c(this.value);
            case 4 -> hd_2.e(this.value);
            case 5 -> i6_2.f(this.value);
            case 6 -> i6_2.e(this.value);
            case 7 -> k6_2.b(this.value);
            case 8 -> l6_2.d(this.value);
            case 9 -> l6_2.b(this.value);
            case 10 -> p0_2.j(this.value);
            case 11 -> p0_2.q(this.value);
            case 12 -> p0_2.l(this.value);
            case 13 -> p0_2.h(this.value);
            case 14 -> p0_2.o(this.value);
            case 15 -> p0_2.f(this.value);
            case 16 -> p0_2.d(this.value);
            case 17 -> p0_2.n(this.value);
            case 18 -> p0_2.b(this.value);
            case 19 -> qc_2.a(this.value);
            case 20 -> sd_2.a(this.value);
            case 21 -> t3_2.a(this.value);
            case 22 -> t5_2.a(this.value);
            case 23 -> u2_2.a(this.value);
            case 24 -> u5_2.a(this.value);
            case 25 -> ud_2.a(this.value);
            case 26 -> ud_2.b(this.value);
            case 27 -> ud_2.c(this.value);
            case 28 -> v0_2.b(this.value);
            default -> v0_2.c(this.value);
        };
    }
}
