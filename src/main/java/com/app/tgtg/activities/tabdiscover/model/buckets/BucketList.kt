package com.app.tgtg.activities.tabdiscover.model.buckets

/** The rows of the discover feed in order, with the backend's item availability status. */
class BucketList(
    val data: ArrayList<DiscoverRow> = ArrayList(),
    val itemAvailabilityStatus: String? = null
) {
    val rows: List<DiscoverRow>
        get() = data

    /** The backend's item availability status of this feed, as tracked with the screen. */
    val state: String?
        get() = itemAvailabilityStatus

    fun add(row: DiscoverRow) {
        data.add(row)
    }
}
