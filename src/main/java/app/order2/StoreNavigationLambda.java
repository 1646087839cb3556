/*
 * Opens store details for the captured order, with actionId choosing how. Cases 0, 2 and default
 * call openUrl with the order's store id unless the order is a charity order. Cases 1 and 3 open
 * the store map. The two constructors set the same three fields and differ only in parameter
 * order.
 */
package app.order2;

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoreNavigationLambda implements Function0 {
    public final int actionId;
    public final SurpriseBagOrderActivity activity;
    public final Order order;

    public StoreNavigationLambda(SurpriseBagOrderActivity surpriseBagOrderActivity, Order order, int actionId) {
        this.actionId = actionId;
        this.activity = surpriseBagOrderActivity;
        this.order = order;
    }

    public StoreNavigationLambda(Order order, SurpriseBagOrderActivity surpriseBagOrderActivity, int actionId) {
        this.actionId = actionId;
        this.order = order;
        this.activity = surpriseBagOrderActivity;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        SurpriseBagOrderActivity surpriseBagOrderActivity = this.activity;
        Order order = this.order;
        switch (actionId) {
            case 0:
                int stable0 = SurpriseBagOrderActivity.$stable;
                // A charity order gets no action here; the branch just returns Unit.
                if (!order.isCharity()) {
                    surpriseBagOrderActivity.openUrl(order.getStoreId());
                }
                return Unit.INSTANCE;
            case 1:
                // The activity, the order, null and 2 are passed to openStoreMap$default. Unlike
                // the openUrl cases, this branch also runs for charity orders.
                SurpriseBagOrderActivity.openStoreMap$default(surpriseBagOrderActivity, order, null, 2);
                return Unit.INSTANCE;
            case 2:
                int stable2 = SurpriseBagOrderActivity.$stable;
                if (!order.isCharity()) {
                    surpriseBagOrderActivity.openUrl(order.getStoreId());
                }
                return Unit.INSTANCE;
            case 3:
                SurpriseBagOrderActivity.openStoreMap$default(surpriseBagOrderActivity, order, null, 2);
                return Unit.INSTANCE;
            // Catches every actionId other than 0 to 3, so those values behave like cases 0 and 2.
            default:
                int stableDefault = SurpriseBagOrderActivity.$stable;
                if (!order.isCharity()) {
                    surpriseBagOrderActivity.openUrl(order.getStoreId());
                }
                return Unit.INSTANCE;
        }
    }
}
