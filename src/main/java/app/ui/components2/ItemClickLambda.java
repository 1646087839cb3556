/*
 * Zero-argument click handler that passes either a BasicItem's boxed item id or the item itself to
 * a one-argument callback, depending on variant.
 */
package app.ui.components2;

import com.app.tgtg.model.remote.ItemId;
import com.app.tgtg.model.remote.item.response.BasicItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click carries no arguments of its own. The item and the callback are captured when the
 * handler is built.
 */
public final class ItemClickLambda implements Function0 {

    public final int variant;

    public final Function1 onClick;

    public final BasicItem item;

    public ItemClickLambda(Function1 onClick, BasicItem item, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        Function1 onClick = this.onClick;
        BasicItem basicItem = this.item;
        int i = this.variant;
        // Both outer branches run the same inner switch on the same variant, so the result depends
        // only on whether the variant is 0.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        // With variant 0, the callback receives ItemId.box_impl of
                        // basicItem.getInformation().getItemId(). This fails if getInformation()
                        // returns null.
                        onClick.invoke(ItemId.box_impl(basicItem.getInformation().getItemId()));
                        unit = Unit.INSTANCE;
                        break;
                    default:
                        // With any nonzero variant, such as 1 or -1, the callback receives the
                        // BasicItem itself.
                        onClick.invoke(basicItem);
                        unit = Unit.INSTANCE;
                        break;
                }
                break;
            default:
                switch (i) {
                    case 0:
                        onClick.invoke(ItemId.box_impl(basicItem.getInformation().getItemId()));
                        unit = Unit.INSTANCE;
                        break;
                    default:
                        onClick.invoke(basicItem);
                        unit = Unit.INSTANCE;
                        break;
                }
                break;
        }
        return unit;
    }
}
