package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** A flash sale card inside a bucket row. */
internal class FlashSalesBucket(val seltaRia: SeltaRiaItem) : BucketItem(seltaRia)
