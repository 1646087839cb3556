/*
 * Models one section of the discover feed. Each instance is decoded from JSON and passed between
 * screens as a Parcelable. Every constructor field is optional, so a bucket of any type decodes
 * from whatever subset of keys the backend sends. The same class is reused for nested action
 * buckets through actions. As a DiscoverRow it names the layout it is drawn with. The
 * isManufacturer flag lives only in memory: it is neither serialized nor parcelled, so it is false
 * again after decoding or unparcelling until a caller sets it.
 */
package com.app.tgtg.model.remote.discover.response

import android.os.Parcelable
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.model.remote.item.AppliedFilter
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ExtraCard
import com.app.tgtg.model.remote.order.Order
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One section of the discover feed. [bucketType] (ITEM, STORE, ACTION, FILTER, HEADER) and
 * [displayType] decide how it is drawn; an ITEM bucket is itself a row of item cards.
 */
@Parcelize
@Serializable
data class DiscoverBucket(
    @SerialName("bucket_type")
    val bucketType: String? = null,
    @SerialName("display_type")
    val displayType: String? = null,
    @SerialName("filler_type")
    val fillerType: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("bucket_title")
    val bucketTitle: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("secondary_description")
    val secondaryDescription: String? = null,
    @SerialName("subtext")
    val subtext: String? = null,
    @SerialName("spacer")
    val spacer: String? = null,
    @SerialName("button")
    val button: String? = null,
    @SerialName("icon_url")
    val iconUrl: String? = null,
    @SerialName("items")
    var items: List<BasicItem>? = null,
    @SerialName("stores")
    val stores: List<StoreInformation>? = null,
    @SerialName("actions")
    val actions: List<DiscoverBucket>? = null,
    @SerialName("rating_order")
    val ratingOrder: Order? = null,
    @SerialName("donation")
    val donation: BasicItem? = null,
    @SerialName("extra_card")
    val extraCard: ExtraCard? = null,
    @SerialName("job_context")
    val jobContext: String? = null,
    @SerialName("job_headline")
    val jobHeadline: String? = null,
    @SerialName("social_title")
    val socialTitle: String? = null,
    @SerialName("social_description")
    val socialDescription: String? = null,
    @SerialName("social_button")
    val socialButton: String? = null,
    @SerialName("city_guides")
    val cityGuides: List<CityGuide>? = null,
    @SerialName("applied_filters")
    val appliedFilters: AppliedFilter? = null,
    @SerialName("quick_filters")
    val quickFilters: List<com.app.tgtg.model.remote.item.QuickFilter>? = null
) : DiscoverRow(), Parcelable {

    /** Set when the bucket holds parcels from manufacturers rather than store bags. */
    @IgnoredOnParcel
    @Transient
    var isManufacturer: Boolean = false
        // The setter is private, so code outside the class can change the flag only through
        // setIsManufacturer.
        private set

    // Sets the flag after the bucket exists. The flag is @Transient, @IgnoredOnParcel and not a
    // constructor property, so it is not carried by decoding, unparcelling or the data class
    // copy(). Each new copy must be marked again.
    fun setIsManufacturer(value: Boolean) {
        isManufacturer = value
    }

    // Returns the same items-row layout for every bucket, whatever its bucketType or displayType.
    override fun getLayoutFile(): Int = R.layout.discover_items_row
}
