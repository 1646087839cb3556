/*
 * Binds a string and an integer selector into a Function0 that, when invoked, passes the string to
 * one of the Braze SDK static methods below and returns the result. The selector and the string
 * are both fixed at construction, so one instance makes the same call with the same text every
 * time. Callers depend on the numbering below staying in step with their own codes.
 */
package app.braze;

import com.braze.support.b;
import com.braze.support.h;
import com.braze.support.i;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.jsinterface.InAppMessageJavascriptInterface;
import com.braze.ui.inappmessage.jsinterface.InAppMessageUserJavascriptInterface;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class SupportStringCall implements Function0 {

    public final int action;

    /**
     * Passed unchanged as the only argument in every case; a null here is handed on as is.
     */
    public final String message;

    /**
     * The argument order is message first, then code. For example, new SupportStringCall(text, 7)
     * runs UriAction.j(text) on each invoke.
     */
    public SupportStringCall(String message, int action) {
        this.action = action;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 28 are contiguous, so only codes outside that range reach the default.
        String str = this.message;
        switch (this.action) {
            case 0:
                return b.a(str);
            case 1:
                return com.braze.support.c.a(str);
            case 2:
                return com.braze.support.c.b(str);
            case 3:
                return com.braze.support.d.a(str);
            case 4:
                return h.b(str);
            case 5:
                return i.a(str);
            case 6:
                return BrazeWebViewActivity$createWebViewClient$1.a(str);
            case 7:
                return UriAction.j(str);
            case 8:
                return UriAction.f(str);
            case 9:
                return UriAction.a(str);
            case 10:
                return BrazeActionParser.h(str);
            case 11:
                return BrazeActionParser.d(str);
            case 12:
                return BrazeInAppMessageManager.p(str);
            case 13:
                return InAppMessageJavascriptInterface.c(str);
            case 14:
                return InAppMessageJavascriptInterface.a(str);
            case 15:
                return InAppMessageJavascriptInterface.b(str);
            case 16:
                return InAppMessageUserJavascriptInterface.a(str);
            case 17:
                return InAppMessageUserJavascriptInterface.v(str);
            case 18:
                return InAppMessageUserJavascriptInterface.e(str);
            case 19:
                return InAppMessageUserJavascriptInterface.x(str);
            case 20:
                return InAppMessageUserJavascriptInterface.d(str);
            case 21:
                return InAppMessageUserJavascriptInterface.f(str);
            case 22:
                return InAppMessageUserJavascriptInterface.q(str);
            case 23:
                return InAppMessageUserJavascriptInterface.g(str);
            case 24:
                return InAppMessageUserJavascriptInterface.w(str);
            case 25:
                return InAppMessageUserJavascriptInterface.r(str);
            case 26:
                return DefaultInAppMessageWebViewClientListener.d(str);
            case 27:
                return DefaultInAppMessageWebViewClientListener.j(str);
            case 28:
                return DefaultInAppMessageWebViewClientListener.b(str);
            // Default covers 29 and any out-of-range code, negatives included.
            default:
                return BackgroundInAppMessagePreparer.p(str);
        }
    }
}
