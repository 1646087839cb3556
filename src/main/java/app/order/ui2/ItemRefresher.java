/*
 * Coroutine body that, for a non-null item id, hands ViewFinder.loadItem the captured scope, the
 * id and a StringValueSetterAlt tied to state, so a String passed to that setter ends up in state.
 */
package app.order.ui2;

import androidx.compose.runtime.MutableState;

import app.util.ViewFinder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ItemRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long itemId;
    public final CoroutineScope scope;
    public final MutableState state;

    public ItemRefresher(Long l, CoroutineScope coroutineScope, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.itemId = l;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    /**
     * Returns a new instance with the same captured id, scope and state; the incoming receiver is
     * dropped.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ItemRefresher(itemId, scope, state, continuation);
    }

    /**
     * Creates a fresh instance and runs its body straight away. A first argument that is not a
     * CoroutineScope makes the cast throw ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ItemRefresher) create((CoroutineScope) object, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything else. A null itemId skips loadItem and
        // returns Unit, and the body does not suspend on its own.
        ResultKt.throwOnFailure(object);
        Number number = itemId;
        if (number != null) {
            ViewFinder.loadItem(
                    scope,
                    number.longValue(),
                    null,
                    new StringValueSetterAlt(state, null),
                    6
            );
        }
        return Unit.INSTANCE;
    }
}
