/*
 * Composable callback that redraws one of two text composables with the stored modifier, text and
 * change flags. The composer argument is cast to Composer, and the second argument is cast to
 * Integer only to check its type; its value is never used.
 */
package app.charity.inventory;

import X.V_2;
import androidx.compose.runtime.Composer;

import app.charity.collectiondays.AppUtils;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The variant value picks the composable; the remaining fields are passed through as they were
 * captured.
 */
public final class ActionLambda implements Function2 {

    public final int variant;

    public final Modifier modifier;

    public final String text;

    public final int changed;

    public final int defaults;

    public ActionLambda(int changed, int defaults, int variant, Modifier modifier, String text) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit;
        int variant = this.variant;
        String text = this.text;
        Modifier modifier = this.modifier;
        int defaults = this.defaults;
        int changed = this.changed;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // A variant of 0 draws CategoryLabel; any other value, negative ones included, draws
        // ProductDescription with the same arguments.
        switch (variant) {
            case 0:
                // The lowest bit of the stored changed value is forced on before V_2.O0 takes it,
                // so 4 becomes 5 while 5 stays 5.
                AppUtils.CategoryLabel(V_2.O0(changed | 1), defaults, composer, modifier, text);
                unit = Unit.INSTANCE;
                break;
            default:
                AppUtils.ProductDescription(V_2.O0(changed | 1), defaults, composer, modifier, text);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
