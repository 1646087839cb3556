/*
 * Composable callback that draws a Product with the stored modifier, through one of two
 * composables chosen by variant. The composer argument is cast to Composer, and the Integer
 * argument is only type-checked and then ignored.
 */
package app.charity.inventory;

import X.V_2;
import androidx.compose.runtime.Composer;

import app.ui.item.AnrScreensKt;

import com.app.tgtg.model.remote.user.response.charity.Product;

import androidx.compose.ui.Modifier;

import products.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductActionLambda implements Function2 {

    public final int variant;

    public final Modifier modifier;

    public final Product product;

    public final int changed;

    public final int defaults;

    /**
     * The parameter order (modifier, product, changed, defaults, variant) is not the field order,
     * so callers must pass arguments by this signature.
     */
    public ProductActionLambda(Modifier modifier, Product product, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.product = product;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit;
        int variant = this.variant;
        int defaults = this.defaults;
        Product product = this.product;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // A variant of 0 draws AnrScreensKt.ProductItemCard; every other value goes to
        // ViewFinder.locateView with the same arguments.
        switch (variant) {
            case 0:
                // Only the changed flags are altered: their lowest bit is set, so 2 becomes 3
                // before V_2.O0. The defaults are passed unchanged.
                AnrScreensKt.ProductItemCard(modifier, product, composer, V_2.O0(changed | 1), defaults);
                unit = Unit.INSTANCE;
                break;
            default:
                ViewFinder.locateView(modifier, product, composer, V_2.O0(changed | 1), defaults);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
