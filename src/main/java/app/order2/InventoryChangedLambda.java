/*
 * Navigates to an inventory screen for the captured order's item, tagging it with the timestamp of
 * the first INVENTORY_CHANGED entry in the captured change list. The switch on actionId has two
 * branches that run the same steps, so every actionId gives the same result. When the order has no
 * item id, nothing happens and Unit is still returned.
 */
package app.order2;

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.model.remote.order.Changes;
import com.app.tgtg.model.remote.order.Order;
import com.app.tgtg.model.remote.order.UpdateNotificationType;

import app.core.InventoryScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InventoryChangedLambda implements Function0 {
    public final int actionId;
    public final Order order;
    public final androidx.navigation.NavHostController navController;
    /**
     * A raw list whose elements are cast to Changes during the scan, so an element of any other
     * type would throw ClassCastException.
     */
    public final List changeList;

    public InventoryChangedLambda(Order order, androidx.navigation.NavHostController navController, ArrayList arrayList, int actionId) {
        this.actionId = actionId;
        this.order = order;
        this.navController = navController;
        this.changeList = arrayList;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.NavHostController navController = this.navController;
        int actionId = this.actionId;
        List list = this.changeList;
        Order order = this.order;
        switch (actionId) {
            case 0:
                int stable0 = SurpriseBagOrderActivity.$stable;
                String itemId = order.getItemId();
                // A null item id skips the search and the navigation entirely.
                if (itemId != null) {
                    Iterator it = ((Iterable) list).iterator();
                    Object next;
                    // Linear search that stops at the first match. For a list [X, Y, Z] where only
                    // Y and Z are INVENTORY_CHANGED, next ends as Y, so Y's timestamp is used. An
                    // empty list or no match leaves next null.
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (((Changes) next).getType() == UpdateNotificationType.INVENTORY_CHANGED) {
                            break;
                        }
                    }
                    Changes changes = (Changes) next;
                    // With no matching change the screen still opens, with a null timestamp. The
                    // nav controller, the screen, null and 6 are passed to s2.x_2.q.
                    s2.x_2.q(navController, new InventoryScreen(itemId, changes != null ? changes.getTimestamp() : null, true), null, 6);
                }
                return Unit.INSTANCE;
            default:
                int stableDefault = SurpriseBagOrderActivity.$stable;
                String itemId2 = order.getItemId();
                if (itemId2 != null) {
                    Iterator it2 = ((Iterable) list).iterator();
                    Object next2;
                    while (true) {
                        if (!it2.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it2.next();
                        if (((Changes) next2).getType() == UpdateNotificationType.INVENTORY_CHANGED) {
                            break;
                        }
                    }
                    Changes changes2 = (Changes) next2;
                    s2.x_2.q(navController, new InventoryScreen(itemId2, changes2 != null ? changes2.getTimestamp() : null, true), null, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
