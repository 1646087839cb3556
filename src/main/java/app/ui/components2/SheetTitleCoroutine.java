/*
 * Coroutine body that writes the title as the stored prefix, a space and the incoming string into
 * a MutableState. create keeps the incoming value on the new instance, and invoke runs that
 * instance once with Unit, without suspending.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SheetTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the argument passed to create, which is the string appended after the prefix.
     */
    public Object value;

    public final String prefix;

    public final MutableState titleState;

    public SheetTitleCoroutine(String prefix, MutableState titleState, Continuation continuation) {
        super(2, continuation);
        this.prefix = prefix;
        this.titleState = titleState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SheetTitleCoroutine sheetTitleCoroutine = new SheetTitleCoroutine(this.prefix, this.titleState, continuation);
        sheetTitleCoroutine.value = value;
        return sheetTitleCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to String, so passing a non-String throws a ClassCastException before
        // the coroutine runs.
        return ((SheetTitleCoroutine) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before the title is written.
        ResultKt.throwOnFailure(result);
        String str = (String) this.value;
        // With prefix "Orders" and a value of "3", the title is "Orders 3". A null value is
        // concatenated as the text "null".
        String title = this.prefix + " " + str;
        MutableState titleState = this.titleState;
        titleState.setValue(title);
        return Unit.INSTANCE;
    }
}
