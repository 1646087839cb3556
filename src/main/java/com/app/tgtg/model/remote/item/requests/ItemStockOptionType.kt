/*
 * Stock option values for item requests; only one is defined.
 */
package com.app.tgtg.model.remote.item.requests

enum class ItemStockOptionType {
    STOCK_ONLY
}
