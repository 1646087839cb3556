/*
 * A suspend lambda that writes each received string into an ItemCardBinding2 label. invoke builds
 * a fresh instance through create, stores the string in text, then runs invokeSuspend at once, and
 * that call finishes without ever suspending.
 */
package app.discover2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.databinding.ItemCardBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetLabelTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final ItemCardBinding2 owner;

    public SetLabelTextCoroutine(ItemCardBinding2 itemCardBinding2, Continuation continuation) {
        super(2, continuation);
        this.owner = itemCardBinding2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance, so one invocation's text never leaks into the next; only
        // the binding is shared.
        SetLabelTextCoroutine coroutine = new SetLabelTextCoroutine(this.owner, continuation);
        coroutine.text = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String, or the cast throws ClassCastException before any
        // view is touched.
        return ((SetLabelTextCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the label is left unchanged in
        // that case.
        ResultKt.throwOnFailure(obj);
        String value = (String) this.text;
        ItemCardBinding2 itemCardBinding2 = this.owner;
        itemCardBinding2.label.setText(value);
        return Unit.INSTANCE;
    }
}
