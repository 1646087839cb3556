/*
 * Adapts a two-argument callback into a one-argument function: each call passes the incoming
 * Boolean and the stored item to callback and returns Unit. The stored mode picks between two
 * branches that make the same call.
 */
package app.flashsale.ui;

import com.app.tgtg.model.remote.item.response.SeltaRiaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanCallbackAction implements Function1 {

    public final int mode;
    public final Function2 callback;
    public final SeltaRiaItem item;

    public BooleanCallbackAction(Function2 callback, SeltaRiaItem item, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        int condition = this.mode;
        SeltaRiaItem item = this.item;
        Function2 callback = this.callback;
        // The argument must be a Boolean, or the cast throws; a null fails at the unboxing call on
        // the next line.
        Boolean value = (Boolean) p1;
        value.booleanValue();

        switch (condition) {
            case 0: {
                callback.invoke(value, item);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(value, item);
                return Unit.INSTANCE;
            }
        }
    }
}
