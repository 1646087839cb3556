/*
 * Wraps a city guide bucket as a feed row whose view inflates discover_city_guide_row.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** Cards of city guides. */
class CityGuideRow(val bucket: DiscoverBucket) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.discover_city_guide_row
}
