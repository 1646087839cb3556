/*
 * Click action for one of three mutually exclusive tabs: invoking it marks its own tab's state
 * true and the other two false, then reports the tab's one-based number to onSelected. kind 0
 * selects the first tab (1), kind 1 the second (2), and any other value the third (3). The states
 * are written before the callback, so a callback that reads them sees the new selection.
 */
package ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectAction implements Function0 {
    /**
     * Values outside 0 and 1, e.g. 2 or -1, all select the third tab.
     */
    public final int kind;
    public final Function1 onSelected;
    /**
     * All three states are written on every call, which keeps exactly one of them true afterwards.
     */
    public final MutableState isFirstSelected;
    public final MutableState isSecondSelected;
    public final MutableState isThirdSelected;

    public TabSelectAction(Function1 onSelected, MutableState isFirstSelected, MutableState isSecondSelected, MutableState isThirdSelected, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.isFirstSelected = isFirstSelected;
        this.isSecondSelected = isSecondSelected;
        this.isThirdSelected = isThirdSelected;
    }

    @Override
    public final Object invoke() {
        Function1 onSelected = this.onSelected;
        MutableState isThirdSelected = this.isThirdSelected;
        MutableState isSecondSelected = this.isSecondSelected;
        MutableState isFirstSelected = this.isFirstSelected;
        switch (this.kind) {
            case 0:
                {
                    isFirstSelected.setValue(Boolean.TRUE);
                    Boolean bFalse = Boolean.FALSE;
                    isSecondSelected.setValue(bFalse);
                    isThirdSelected.setValue(bFalse);
                    // Passes a boxed Integer; the callback's return value is ignored.
                    onSelected.invoke(1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean bFalse = Boolean.FALSE;
                    isFirstSelected.setValue(bFalse);
                    isSecondSelected.setValue(Boolean.TRUE);
                    isThirdSelected.setValue(bFalse);
                    onSelected.invoke(2);
                    return Unit.INSTANCE;
                }
            // Covers every kind other than 0 and 1.
            default:
                {
                    Boolean bFalse = Boolean.FALSE;
                    isFirstSelected.setValue(bFalse);
                    isSecondSelected.setValue(bFalse);
                    isThirdSelected.setValue(Boolean.TRUE);
                    onSelected.invoke(3);
                    return Unit.INSTANCE;
                }
        }
    }
}
