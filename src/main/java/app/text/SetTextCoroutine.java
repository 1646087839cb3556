/*
 * A suspend lambda that puts each received string into the collect-timer text of a
 * FlashSaleViewHolder. invoke creates a fresh copy that holds the string, then runs its body
 * straight away, and the body completes without suspending.
 */
package app.text;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final FlashSaleViewHolder owner;

    public SetTextCoroutine(FlashSaleViewHolder flashSaleViewHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = flashSaleViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The fresh instance shares the owner but holds its own text, keeping separate calls from
        // overwriting each other's value.
        SetTextCoroutine coroutine = new SetTextCoroutine(this.owner, continuation);
        coroutine.text = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String first argument makes this cast throw ClassCastException.
        return ((SetTextCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before the timer text is written.
        ResultKt.throwOnFailure(obj);
        String value = (String) this.text;
        FlashSaleViewHolder flashSaleViewHolder = this.owner;
        flashSaleViewHolder.getBinding().getCollectTimer().setText(value);
        return Unit.INSTANCE;
    }
}
