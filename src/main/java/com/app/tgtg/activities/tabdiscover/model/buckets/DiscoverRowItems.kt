package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem

/** A row made of plain items rather than a bucket. */
class DiscoverRowItems(val items: List<BasicItem>) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.discover_items_row
}
