package com.app.tgtg.activities.tabdiscover.model.buckets

/** The rows of the discover feed in order, with the backend's item availability status. */
class BucketList(
    val data: ArrayList<DiscoverRow> = ArrayList(),
    val itemAvailabilityStatus: String? = null
) {
    val rows: List<DiscoverRow>
        get() = data

    fun add(row: DiscoverRow) {
        data.add(row)
    }
}
