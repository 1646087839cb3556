/*
 * Holds a loaded product list with its category labels; toString prints it under the name Success.
 */
package app.charity.inventory

import com.app.tgtg.model.remote.user.response.charity.Product

internal data class InventorySuccess(
    val products: List<Product>,
    val categories: List<String>,
) : InventoryState() {
    override fun toString() = "Success(products=$products, categories=$categories)"
}
