package app.deferred;

import bo.app.a3_2;
import bo.app.f5_2;
import bo.app.gc_2;
import bo.app.gd_2;
import bo.app.hd_2;
import bo.app.k6_2;
import bo.app.m_2;
import bo.app.p0_2;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

/**
 * Runs a two-string call chosen by selector. The first and second strings always reach the callee
 * in that order.
 */
public final class SelectedStringPairCall implements Function0 {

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
        // Values 0 to 28 map to fixed methods across several classes, and every other value,
        // including negatives, runs BrazeNotificationUtils.s0. Each selector number is bound to
        // its call, so reordering or removing cases changes what existing instances run. Both
        // strings pass through unchecked, so null handling is left to the callee.
        switch (this.selector) {
            case 0:
                return a3_2.a(first, second);
            case 1:
                return f5_2.a(first, second);
            case 2:
                return f5_2.b(first, second);
            case 3:
                return gc_2.a(first, second);
            case 4:
                return gd_2.b(first, second);
            case 5:
                return gd_2.a(first, second);
            case 6:
                return hd_2.b(first, second);
            case 7:
                return hd_2.a(first, second);
            case 8:
                return hd_2.c(first, second);
            case 9:
                return k6_2.a(first, second);
            case 10:
                return m_2.a(first, second);
            case 11:
                return m_2.b(first, second);
            case 12:
                return m_2.c(first, second);
            case 13:
                return m_2.d(first, second);
            case 14:
                return p0_2.l(first, second);
            case 15:
                return p0_2.f(first, second);
            case 16:
                return p0_2.r(first, second);
            case 17:
                return p0_2.j(first, second);
            case 18:
                return p0_2.d(first, second);
            case 19:
                return p0_2.b(first, second);
            case 20:
                return p0_2.h(first, second);
            case 21:
                return p0_2.p(first, second);
            case 22:
                return p0_2.n(first, second);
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
            default:
                return BrazeNotificationUtils.s0(first, second);
        }
    }
}
