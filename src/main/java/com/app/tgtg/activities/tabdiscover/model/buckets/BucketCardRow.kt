package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.R
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** The header card of a bucket. */
class BucketCardRow(val bucket: DiscoverBucket) : DiscoverRow() {
    override fun getLayoutFile(): Int = R.layout.bucket_header_view
}
