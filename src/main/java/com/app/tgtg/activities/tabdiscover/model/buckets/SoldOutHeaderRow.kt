package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** Header over items that are sold out ([soldOut]) or almost sold out. */
class SoldOutHeaderRow(val bucket: DiscoverBucket, val soldOut: Boolean) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.discover_text_row
}
