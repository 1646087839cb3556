package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** The header above a bucket; [compact] draws it smaller. */
open class BucketRow(val bucket: DiscoverBucket, val compact: Boolean = false) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.bucket_header_view
}
