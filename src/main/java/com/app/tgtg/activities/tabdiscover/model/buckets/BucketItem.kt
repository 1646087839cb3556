package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.model.remote.item.response.BasicItem

/** One card inside a bucket row: an item of the bucket. */
open class BucketItem(val item: BasicItem)
