package products

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.callComposable
import app.ui.product.InventoryProductItem
import com.app.tgtg.model.remote.user.response.charity.Product

/** The donation product row in its lowered form (composer, changed and default flags given). */
object ViewFinder {
    /** [InventoryProductItem]; bit 0 of [defaults] leaves the modifier at its default. */
    @JvmStatic
    fun locateView(modifier: Modifier?, product: Product, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) { InventoryProductItem(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, product) }
}
