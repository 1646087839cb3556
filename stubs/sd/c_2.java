// R8-shrunk name of kotlinx.coroutines' BufferedChannel handler for a select receive cancelled after its
// element arrived: the element is handed to the channel's onUndeliveredElement, in the select's context.
package sd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectInstance;

public final class c_2 implements Function1<Throwable, Unit> {
    private final Object element;
    private final Channel<?> channel;
    private final Object select;

    public c_2(Object element, Channel<?> channel, Object select) {
        this.element = element;
        this.channel = channel;
        this.select = select;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Unit invoke(Throwable cause) {
        // The channel's "no element received" marker is a Symbol; nothing was delivered then.
        if (element instanceof Symbol || !(select instanceof SelectInstance) || !(channel instanceof BufferedChannel)) return Unit.INSTANCE;
        Function1 onUndelivered = ((BufferedChannel) channel).onUndeliveredElement;
        if (onUndelivered != null) OnUndeliveredElementKt.callUndeliveredElement(onUndelivered, element, ((SelectInstance<?>) select).getContext());
        return Unit.INSTANCE;
    }
}
