/*
 * Coroutine body that, when given an item id, calls ViewFinder.loadItem with the captured scope
 * and a StringValueSetter bound to state, so any String delivered to that setter is written into
 * state.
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

public final class ItemLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long itemId;
    public final CoroutineScope scope;
    public final MutableState state;

    public ItemLoader(Long l, CoroutineScope coroutineScope, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.itemId = l;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    /**
     * Builds a fresh instance carrying the same captured id, scope and state; the receiver
     * argument is not stored.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ItemLoader(itemId, scope, state, continuation);
    }

    /**
     * Runs the body at once on a new instance. The first argument must be a CoroutineScope or the
     * cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ItemLoader) create((CoroutineScope) object, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here. A null itemId then returns Unit without calling
        // loadItem, and the body never suspends itself.
        ResultKt.throwOnFailure(object);
        Number number = itemId;
        if (number != null) {
            ViewFinder.loadItem(
                    scope,
                    number.longValue(),
                    null,
                    new StringValueSetter(state, null),
                    6
            );
        }
        return Unit.INSTANCE;
    }
}
