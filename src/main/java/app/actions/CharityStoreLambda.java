/*
 * Holds a charity item and a one-argument callback, and when invoked with no arguments passes one
 * piece of that item to the callback and returns Unit. Mode 0 passes the item's id, read through
 * getInformation() and boxed by ItemId.box_impl. Any other mode passes the item's store.
 */
package app.actions;

import com.app.tgtg.model.remote.ItemId;
import com.app.tgtg.model.remote.item.response.CharityItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CharityStoreLambda implements Function0 {
    public final int switching_field;
    public final CharityItem charityItem;

    public final Function1 callback;

    /**
     * The last argument is the mode; it is stored in switching_field and stays fixed for the
     * object's life.
     */
    public CharityStoreLambda(Function1 function1, CharityItem charityItem, int i) {
        this.switching_field = i;
        this.callback = function1;
        this.charityItem = charityItem;
    }

    @Override
    public final Object invoke() {
        switch (switching_field) {
            case 0:
                switch (switching_field) {
                    case 0:
                        // box_impl wraps the raw id in an ItemId object so it can travel through
                        // the untyped Function1.
                        this.callback.invoke(ItemId.box_impl(this.charityItem.getInformation().getItemId()));
                        break;
                    default:
                        this.callback.invoke(this.charityItem.getStore());
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (switching_field) {
                    case 0:
                        this.callback.invoke(ItemId.box_impl(this.charityItem.getInformation().getItemId()));
                        break;
                    default:
                        this.callback.invoke(this.charityItem.getStore());
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
