/*
 * Rebuilds one of two charity item card composables when Compose calls it with a Composer and an
 * Integer, using the modifier, item and callback captured at construction. switching_field picks
 * the target: 0 goes to AnrScreensKt.CharityItemCard, and any other value goes to
 * ItemDetailSections.CharityItemCard. Both targets receive identical arguments, including the
 * stored changed and defaults values.
 */
package app.actions;

import X.V_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.item.AnrScreensKt;
import app.ui.itemdetail.ItemDetailSections;

import com.app.tgtg.model.remote.item.response.CharityItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CharityActionLambda implements Function2 {
    public final Modifier modifier;
    public final CharityItem charityItem;

    public final Function1 callback;

    public final int switching_field;
    public final int changed;
    public final int defaults;

    /**
     * Argument order differs from field order: i becomes changed, i2 becomes defaults and i3
     * becomes the mode in switching_field.
     */
    public CharityActionLambda(Modifier modifier, CharityItem charityItem, Function1 function1, int i, int i2, int i3) {
        this.switching_field = i3;
        this.modifier = modifier;
        this.charityItem = charityItem;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes are not range-checked, so every value other than 0 selects the item-detail
        // variant.
        switch (switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                AnrScreensKt.CharityItemCard(this.modifier, this.charityItem, this.callback, composer, V_2.O0(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                ItemDetailSections.CharityItemCard(this.modifier, this.charityItem, this.callback, composer2, V_2.O0(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
