/*
 * Implements Function2 over a Composer and an Integer, so it can be called with a Composer to
 * render the card. Its final fields, namely the item, two booleans, a StateFlow, six callbacks and
 * a content lambda, are set once in the constructor and read only in invoke.
 */
package app.flashsale.ui;

import X.V_2;
import androidx.compose.runtime.Composer;

import com.app.tgtg.model.remote.item.response.SeltaRiaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds every argument of SeltaRiaItemCard so that invoke can repeat the call with the same
 * values.
 */
public final class FlashSaleContent implements Function2 {

    public final SeltaRiaItem item;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final StateFlow state;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onOpen;
    public final Function2 content;
    /**
     * Sent on with bit 0 forced on before V_2.O0; for example 0x10 becomes 0x11.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed through V_2.O0 without setting any bit, unlike changedFlags.
     */
    public final int changedFlags1;

    public FlashSaleContent(SeltaRiaItem item, boolean isEnabled, boolean isSelected, StateFlow state, Function0 onClick, Function1 onChange, Function0 onDismiss, Function0 onRetry, Function1 onSelect, Function0 onOpen, Function2 content, int changedFlags, int changedFlags1) {
        this.item = item;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.state = state;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer)p2).intValue();

        // The Composer from p1 goes after the eleven stored arguments and before the two flag
        // words.
        SeltaRiaItemView.SeltaRiaItemCard(item, isEnabled, isSelected, state, onClick, onChange, onDismiss, onRetry, onSelect, onOpen, content, composer, V_2.O0(changedFlags | 1), V_2.O0(changedFlags1));
        return Unit.INSTANCE;
    }
}
