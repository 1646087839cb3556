package com.app.tgtg.activities.tabdiscover.model.buckets

/** A row of store cards: the row StoresRowView draws, under the name the bucket repository gives it. */
typealias StoreRow = StoresBucketRow
