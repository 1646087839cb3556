package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** A bucket with a progress bar; [expanded] shows its details. */
class ProgressBucketRow(val bucket: DiscoverBucket, val expanded: Boolean = false) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.progress_row
}
