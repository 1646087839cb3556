/*
 * Replays one of three composable calls, chosen by kind, each with a fresh Composer. Because the
 * fields are typed Object, one class serves all three call sites. Each constructor fixes kind and
 * stores its arguments into the shared fields, and invoke casts them back according to that kind.
 * Every branch passes the stored changed flags, with bit 0 set, through
 * ComposeUtils.updateChangedFlags.
 */
package app.compose.lambdas;

import androidx.compose.material3.SheetState;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.order2.InvitationCallbacks;
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity;
import com.app.tgtg.model.remote.item.response.AllergensInfo;
import com.app.tgtg.model.remote.order.Order;
import app.ui.item.AnrScreensKt;
import app.ui.itemdetail.ItemDetailSections;
import app.terms.state.InsetsPadding;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2, so the switch in invoke only ever sees those
     * three values.
     */
    public final int kind;
    public final Object activity;
    public final Function0 onClose;
    public final Object order;
    public final Object onAction;
    public final Object onDismiss;
    public final Object state;
    public final int changed;

    /**
     * For kind 1, activity holds the activity and state holds the Function3 that is passed on to
     * the scaffold.
     */
    public OrderLambda(ManufacturerOrderActivity manufacturerOrderActivity, Order order, Function0 onClose, Function0 onAction, Function0 onDismiss, Function3 composableFunction3, int changed) {
        this.kind = 1;
        this.activity = manufacturerOrderActivity;
        this.order = order;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.state = composableFunction3;
        this.changed = changed;
    }

    /**
     * For kind 2, activity holds the sheet state, onDismiss a Function1, order the accept
     * callback, onAction the allergens info and state the invitation callbacks.
     */
    public OrderLambda(SheetState drawerState, Function0 onClose, Function1 onDismiss, Function0 onAccept, AllergensInfo allergensInfo, InvitationCallbacks invitationCallbacks, int changed) {
        this.kind = 2;
        this.activity = drawerState;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.order = onAccept;
        this.onAction = allergensInfo;
        this.state = invitationCallbacks;
        this.changed = changed;
    }

    /**
     * For kind 0, order holds the items list, onAction the selected items and state the insets
     * padding.
     */
    public OrderLambda(SheetState drawerState, List items, List selectedItems, Function1 onDismiss, Function0 onClose, InsetsPadding insetsPadding, int changed) {
        this.kind = 0;
        this.activity = drawerState;
        this.order = items;
        this.onAction = selectedItems;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.state = insetsPadding;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, a stored changed of 4 becomes 5 before the update.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        Object state = this.state;
        switch (kind) {
            case 0:
                ItemDetailSections.PaymentMethodsSheet((SheetState) this.activity, (List) this.order, (List) this.onAction, (Function1) this.onDismiss, this.onClose, (InsetsPadding) state, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                ManufacturerOrderActivity manufacturerOrderActivity = (ManufacturerOrderActivity) this.activity;
                Order order = (Order) this.order;
                Function0 onAction = (Function0) this.onAction;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function3 composableFunction3 = (Function3) state;
                int defaultIndex = ManufacturerOrderActivity.DEFAULT_INDEX;
                // Argument order differs from the field order: onClose comes before the values
                // held in onAction and onDismiss.
                manufacturerOrderActivity.showOrderScaffold(order, this.onClose, onAction, onDismiss, composableFunction3, composer, changedFlags);
                return Unit.INSTANCE;
            // Handles kind 2. The casts here must match what the second constructor stored, or a
            // ClassCastException is thrown.
            default:
                AnrScreensKt.showAcceptInvitationSheet((SheetState) this.activity, this.onClose, (Function1) this.onDismiss, (Function0) this.order, (AllergensInfo) this.onAction, (InvitationCallbacks) state, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
