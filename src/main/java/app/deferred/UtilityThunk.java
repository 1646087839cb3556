/*
 * Defers a call that takes a single int, chosen from twenty-six branches by the stored kind. The
 * int is passed unchanged to every branch. The calls are spread over many classes, from
 * configuration and logging to notifications and in-app message views. Each invoke makes the call
 * again and returns its result. Nothing is cached between invokes.
 */
package app.deferred;

import bo.app.pd_2;
import bo.app.f1;

import com.braze.configuration.BrazeConfig;
import com.braze.enums.Month;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.g;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

// Deferred call on an int, chosen by kind.
public final class UtilityThunk implements Function0 {
    /**
     * Selects the branch. It is final, so one instance always makes the same call.
     */
    public final int kind;
    /**
     * The argument for every branch. For example, value 7 with kind 14 calls BrazeLogger.e(7).
     */
    public final int value;

    public UtilityThunk(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 0:
                return pd_2.a(value);
            case 1:
                // Kinds 1 and 2 pass the int to f1.a and f1.b.
                return f1.a(value);
            case 2:
                return f1.b(value);
            case 3:
                // Kinds 3 and 4 return the value itself, boxed. Integer.valueOf reuses cached
                // objects from -128 to 127, so value 5 gives the same Integer object each time.
                return Integer.valueOf(value);
            case 4:
                return Integer.valueOf(value);
            case 5:
                return BrazeConfig.Builder.b(value);
            case 6:
                return ((Month.Companion) null).a(value);
            case 7:
                return InAppMessageBase.a(value);
            case 8:
                return InAppMessageBase.d(value);
            case 9:
                // Kinds 9 to 12 all call BrazeNotificationUtils, using four different methods.
                return BrazeNotificationUtils.a(value);
            case 10:
                return BrazeNotificationUtils.E(value);
            case 11:
                return BrazeNotificationUtils.a0(value);
            case 12:
                return BrazeNotificationUtils.d(value);
            case 13:
                return BrazePushReceiver.Companion.g(value);
            case 14:
                return BrazeLogger.e(value);
            case 15:
                // Kinds 15 to 17 all call PermissionUtils, using three different methods.
                return PermissionUtils.d(value);
            case 16:
                return PermissionUtils.b(value);
            case 17:
                return PermissionUtils.f(value);
            case 18:
                return ValidationUtils.b(value);
            case 19:
                return ValidationUtils.c(value);
            case 20:
                return g.a(value);
            case 21:
                return ContentCardAdapter.i(value);
            case 22:
                return ContentCardAdapter.j(value);
            case 23:
                return DefaultInAppMessageViewWrapper.g(value);
            case 24:
                return InAppMessageHtmlBaseView.d(value);
            // Kind 25, any higher kind and any negative kind reach InAppMessageImmersiveBaseView.a
            // with the value.
            default:
                return InAppMessageImmersiveBaseView.a(value);
        }
    }
}
