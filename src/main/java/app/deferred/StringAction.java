/*
 * Holds a string and a kind fixed at construction, and on invoke passes the string to one of
 * thirty static methods chosen by the kind, returning that method's result. The string is not read
 * or checked before invoke, so a null value reaches the chosen method as is.
 */
package app.deferred;

import bo.app.sd;
import bo.app.t6;
import bo.app.v6;
import bo.app.w6;
import bo.app.z0;
import bo.app.bd;
import bo.app.de;
import bo.app.e4;
import bo.app.e6;
import bo.app.f3;
import bo.app.f6;
import bo.app.fe;
import bo.app.f1;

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
        // Cases 0 to 28 are explicit; 29 and every other value, negative ones included, call f1.c,
        // so an unknown kind does not throw here but runs that call.
        return switch (this.kind) {
            case 0 -> sd.d(this.value);
            case 1 -> sd.b(this.value);
            case 2 -> sd.a(this.value);
            case 3 -> sd.c(this.value);
            case 4 -> sd.e(this.value);
            case 5 -> t6.f(this.value);
            case 6 -> t6.e(this.value);
            case 7 -> v6.b(this.value);
            case 8 -> w6.d(this.value);
            case 9 -> w6.b(this.value);
            case 10 -> z0.j(this.value);
            case 11 -> z0.q(this.value);
            case 12 -> z0.l(this.value);
            case 13 -> z0.h(this.value);
            case 14 -> z0.o(this.value);
            case 15 -> z0.f(this.value);
            case 16 -> z0.d(this.value);
            case 17 -> z0.n(this.value);
            case 18 -> z0.b(this.value);
            case 19 -> bd.a(this.value);
            case 20 -> de.a(this.value);
            case 21 -> e4.a(this.value);
            case 22 -> e6.a(this.value);
            case 23 -> f3.a(this.value);
            case 24 -> f6.a(this.value);
            case 25 -> fe.a(this.value);
            case 26 -> fe.b(this.value);
            case 27 -> fe.c(this.value);
            case 28 -> f1.b(this.value);
            default -> f1.c(this.value);
        };
    }
}
