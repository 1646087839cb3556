/*
 * Captures two strings and a selector. On invoke it passes both strings, first then second, to one
 * of thirty static calls and returns that result. Nothing runs before invoke, and each invoke
 * repeats the work.
 */
package app.deferred;

import bo.app.l3;
import bo.app.q5;
import bo.app.gc_2;
import bo.app.rd;
import bo.app.sd;
import bo.app.v6;
import bo.app.x;
import bo.app.z0;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class SelectedStringPairCall implements Function0 {

    /**
     * Both strings reach every callee unchanged, in this order and null included; swapping them in
     * a constructor call swaps the callee's arguments.
     */
    public final String first;
    public final String second;
    public final int selector;

    public SelectedStringPairCall(String first, String second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The number picks the callee by position, so editing a case changes behaviour for every
        // caller that uses it. By class, 0 is l3, 1 and 2 are q5, 3 is gc_2, 4 and 5 are rd, 6 to
        // 8 are sd, 9 is v6 and 10 to 13 are x.
        switch (this.selector) {
            case 0:
                return l3.a(first, second);
            case 1:
                return q5.a(first, second);
            case 2:
                return q5.b(first, second);
            case 3:
                return gc_2.a(first, second);
            case 4:
                return rd.b(first, second);
            case 5:
                return rd.a(first, second);
            case 6:
                return sd.b(first, second);
            case 7:
                return sd.a(first, second);
            case 8:
                return sd.c(first, second);
            case 9:
                return v6.a(first, second);
            case 10:
                return x.a(first, second);
            case 11:
                return x.b(first, second);
            case 12:
                return x.c(first, second);
            case 13:
                return x.d(first, second);
            // 14 to 22 all go to z0, in the order l, f, r, j, d, b, h, p, n.
            case 14:
                return z0.l(first, second);
            case 15:
                return z0.f(first, second);
            case 16:
                return z0.r(first, second);
            case 17:
                return z0.j(first, second);
            case 18:
                return z0.d(first, second);
            case 19:
                return z0.b(first, second);
            case 20:
                return z0.h(first, second);
            case 21:
                return z0.p(first, second);
            case 22:
                return z0.n(first, second);
            // 23 to 26 call Braze statics, and 27 and 28 go to InAppMessageHtmlBase and
            // BrazeFirebaseMessagingService.Companion.
            case 23:
                return Braze.P(first, second);
            case 24:
                return Braze.o0(first, second);
            case 25:
                return Braze.P1(first, second);
            case 26:
                return Braze.M1(first, second);
            case 27:
                return InAppMessageHtmlBase.n(first, second);
            case 28:
                return BrazeFirebaseMessagingService.Companion.h(first, second);
            // Any value outside 0 to 28, such as 29 or -1, runs BrazeNotificationUtils.s0.
            default:
                return BrazeNotificationUtils.s0(first, second);
        }
    }
}
