/*
 * Wraps a bucket as a feed row on discover_pricing_row, the layout that PricingRow and
 * DynamicCardRow also use.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** The card that explains dynamic prices. */
class DynamicPriceRow(val bucket: DiscoverBucket) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.discover_pricing_row
}
