package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** A row showing the bucket's description; taps report [label]. */
class DiscoverDescriptionRow(val bucket: DiscoverBucket, val label: String? = null) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.discover_text_plus_description_row
}
