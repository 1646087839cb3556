/*
 * Wraps a flash sales bucket as a single feed row drawn with discover_flash_sales_view.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** The flash sales row. */
class FlashSalesRow(val bucket: DiscoverBucket) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.discover_flash_sales_view
}
