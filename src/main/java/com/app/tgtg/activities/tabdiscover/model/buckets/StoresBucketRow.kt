/*
 * Wraps a stores bucket as a feed row on discover_stores_row. StoreRow is another name for this
 * class.
 */
package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** A row of store cards. */
class StoresBucketRow(val bucket: DiscoverBucket) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.discover_stores_row
}
