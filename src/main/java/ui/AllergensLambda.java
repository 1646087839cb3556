/*
 * Composable callback that calls one of two allergens composables again with captured arguments
 * when the Composer invokes it. kind picks the target: 0 renders
 * ItemDetailSections.AllergensSection, and any other value renders
 * AnrScreensKt.allergensInfoContent. Both get the same allergens, click handler and adjusted
 * flags.
 */
package ui;

import app.ui.item.AnrScreensKt;
import app.ui.itemdetail.ItemDetailSections;

import X.V_2;
import androidx.compose.runtime.Composer;

import com.app.tgtg.model.remote.item.response.AllergensInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AllergensLambda implements Function2 {
    /**
     * Any value other than 0 takes the default branch, e.g. 1 or -1.
     */
    public final int kind;
    public final AllergensInfo allergens;
    public final Function1 onClick;
    public final int changed;

    public AllergensLambda(AllergensInfo allergens, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.allergens = allergens;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Function1 onClick = this.onClick;
        AllergensInfo allergens = this.allergens;
        int changed = this.changed;
        // The second parameter is cast to Integer and discarded; a non-Integer argument throws
        // ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // changed | 1 sets bit 0 before V_2.O0, e.g. captured 4 goes in as 5.
        int dirty = V_2.O0(changed | 1);
        switch (kind) {
            case 0:
                ItemDetailSections.AllergensSection(allergens, onClick, composer, dirty);
                return Unit.INSTANCE;
            default:
                AnrScreensKt.allergensInfoContent(allergens, onClick, composer, dirty);
                return Unit.INSTANCE;
        }
    }
}
