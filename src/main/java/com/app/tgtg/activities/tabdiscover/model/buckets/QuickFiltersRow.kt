/*
 * Wraps the quick filters bucket as a feed row whose view inflates filter_view.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** The row of quick filters. */
class QuickFiltersRow(val bucket: DiscoverBucket) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.filter_view
}
