/*
 * Calls a one-argument callback with a fixed value picked by kind: a Boolean, null or one of the
 * ManageAccountScreen values.
 */
package app.charity;

import app.manageaccount.ManageAccountScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectAction implements Function0<Unit> {
    public final int kind;

    /**
     * The callback is raw-typed, so it can receive Booleans, null and ManageAccountScreen values
     * alike, and the receiver must handle whatever its kind sends.
     */
    public final Function1 callback;

    public SelectAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        // Kinds 0 and 2 both send FALSE and kind 3 sends TRUE. Kind 1 sends null, so its callback
        // must accept a null argument.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 1:
                this.callback.invoke(null);
                break;
            case 2:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 3:
                this.callback.invoke(Boolean.TRUE);
                break;
            // Kinds 4 to 17 each map to one ManageAccountScreen constant; for example, kind 10
            // sends PAYMENT_OPTIONS and kind 13 sends NOTIFICATIONS.
            case 4:
                this.callback.invoke(ManageAccountScreen.ACCOUNT_DETAILS);
                break;
            case 5:
                this.callback.invoke(ManageAccountScreen.HELP_CENTER);
                break;
            case 6:
                this.callback.invoke(ManageAccountScreen.JOIN_TGTG);
                break;
            case 7:
                this.callback.invoke(ManageAccountScreen.HIDDEN_STORES);
                break;
            case 8:
                this.callback.invoke(ManageAccountScreen.BLOG);
                break;
            case 9:
                this.callback.invoke(ManageAccountScreen.LEGAL);
                break;
            case 10:
                this.callback.invoke(ManageAccountScreen.PAYMENT_OPTIONS);
                break;
            case 11:
                this.callback.invoke(ManageAccountScreen.VOUCHERS);
                break;
            case 12:
                this.callback.invoke(ManageAccountScreen.SPECIAL_REWARDS);
                break;
            case 13:
                this.callback.invoke(ManageAccountScreen.NOTIFICATIONS);
                break;
            case 14:
                this.callback.invoke(ManageAccountScreen.INVITE_FRIENDS);
                break;
            case 15:
                this.callback.invoke(ManageAccountScreen.RECOMMEND_STORE);
                break;
            case 16:
                this.callback.invoke(ManageAccountScreen.STORE_SIGNUP);
                break;
            case 17:
                this.callback.invoke(ManageAccountScreen.GO_TO_MYSTORE);
                break;
            // Kind 18 and any unlisted value, negatives included, send HELP_WITH_ORDER rather than
            // failing.
            default:
                this.callback.invoke(ManageAccountScreen.HELP_WITH_ORDER);
                break;
        }
        return Unit.INSTANCE;
    }
}
