/*
 * A modifier element that carries a Boolean in snapshot state and offers itself as parent data for
 * its layout. This lets the parent read the flag and change it.
 */
package app.animation;

import layout.ParentDataElement;
import runtime.ComposeUtils;
import runtime.MutableState2;
import ui.ModifierChain;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateModifier implements ParentDataElement {

    public final MutableState2 state;

    public StateModifier(boolean value) {
        this.state = ComposeUtils.mutableStateOf(Boolean.valueOf(value));
    }

    @Override
    public final boolean any(Function1 function1) {
        return com.google.android.material.datepicker.f_2.a(this, function1);
    }

    @Override
    public final Object parentData() {
        return this;
    }

    @Override
    public final Object foldIn(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final ModifierChain then(ModifierChain other) {
        return com.google.android.material.datepicker.f_2.b(this, other);
    }
}
