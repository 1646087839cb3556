/*
 * Serializable response holding the charity product list together with its product categories.
 */
package com.app.tgtg.model.remote.user.response.charity

import kotlinx.serialization.Serializable

@Serializable
data class CharityProductsResponse(
    val products: List<Product>,
    val categories: List<ProductCategory>
)
