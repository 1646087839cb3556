package app.ui.components2;

import X.V_2;
import androidx.compose.runtime.Composer;

import app.order.ui2.OrderComposables;

import app.ui.item.AnrScreensKt;

import app.ui.order.OrderComposablesKt;

import com.app.tgtg.model.remote.Server;
import com.app.tgtg.model.remote.invitation.OrderDataForInvitation;
import com.app.tgtg.model.remote.item.response.BasicItem;

import shared.ScreenComposablesKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that can draw four different screens. Depending on variant, the data field
 * holds a BasicItem, an OrderDataForInvitation, a Function0 or a Server. The callback field is
 * either a Function0 or a Function1, and flag, callback and changed are passed through to the
 * chosen composable.
 */
public final class InvitationLambda implements Function2 {

    public final int variant;

    public final Object data;

    public final Function callback;

    public final boolean flag;

    public final int changed;

    /**
     * Creates variant 2, the decision dialog, where data is itself a Function0 and not a model
     * object.
     */
    public InvitationLambda(boolean flag, Function0 data, Function0 callback, int changed) {
        this.variant = 2;
        this.flag = flag;
        this.data = data;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit;
        Function callback = this.callback;
        int changed = this.changed;
        Composer composer = (Composer) composerObj;
        int variant = this.variant;
        Object data = this.data;
        boolean flag = this.flag;
        // The casts follow variant, so the data and callback types must match it or a
        // ClassCastException is thrown. Variant 0 needs a BasicItem and a Function1, variant 1 an
        // OrderDataForInvitation and a Function0, variant 2 two Function0 values, and any other
        // variant a Server and a Function1.
        switch (variant) {
            case 0:
                BasicItem basicItem = (BasicItem) data;
                ((Integer) changedObj).getClass();
                // In every branch the changed value is passed to V_2.O0 with its lowest bit set.
                // For example, 0 becomes 1.
                ScreenComposablesKt.StoreListItem(basicItem, flag, (Function1) callback, composer, V_2.O0(changed | 1));
                unit = Unit.INSTANCE;
                break;
            case 1:
                OrderDataForInvitation orderDataForInvitation = (OrderDataForInvitation) data;
                ((Integer) changedObj).getClass();
                OrderComposables.InvitationDetails(orderDataForInvitation, (Function0) callback, flag, composer, V_2.O0(changed | 1));
                unit = Unit.INSTANCE;
                break;
            case 2:
                ((Integer) changedObj).getClass();
                // Here the flag comes first in the argument list, while the other branches pass it
                // second or third.
                OrderComposablesKt.decisionDialog(flag, (Function0) data, (Function0) callback, composer, V_2.O0(changed | 1));
                unit = Unit.INSTANCE;
                break;
            // Every variant other than 0, 1 and 2 ends up here, so the data must be a Server.
            default:
                Server server = (Server) data;
                ((Integer) changedObj).getClass();
                AnrScreensKt.showServer(server, flag, (Function1) callback, composer, V_2.O0(changed | 1));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * A general constructor with an explicit variant. Its callback is typed Function1, which suits
     * variant 0 and the default branch. Variants 1 and 2 cast the callback to Function0.
     */
    public InvitationLambda(Object data, boolean flag, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.data = data;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Creates variant 1, the invitation details. Its callback is a Function0.
     */
    public InvitationLambda(OrderDataForInvitation orderDataForInvitation, Function0 callback, boolean flag, int changed) {
        this.variant = 1;
        this.data = orderDataForInvitation;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
    }
}
