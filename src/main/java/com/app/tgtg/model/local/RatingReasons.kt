package com.app.tgtg.model.local

import com.app.tgtg.R

/** The reasons a user can give for a low rating; [trackingEvent] is the value sent to the backend, [text] the label shown. */
enum class RatingReasons(val trackingEvent: String, val text: Int) {
    CONTENT_NOT_FRESH("content_not_fresh", R.string.rating_reason_content_not_fresh),
    CONTENT_TOO_LITTLE("content_too_little", R.string.rating_reason_content_too_little),
    CONTENT_NOT_AS_DESCRIBED("content_not_as_described", R.string.rating_reason_content_not_as_described),
    CONTENT_OTHER("content_other", R.string.rating_reason_content_other),
    STORE_UNFRIENDLY_STAFF("store_unfriendly_staff", R.string.rating_reason_store_unfriendly_staff),
    STORE_LONG_WAIT("store_long_wait", R.string.rating_reason_store_long_wait),
    STORE_CLOSED("store_closed", R.string.rating_reason_store_closed),
    STORE_OTHER("store_other", R.string.rating_reason_store_other)
}

/** The reasons asked after a low bag-content rating. */
fun getBagContentReasons(): List<RatingReasons> = RatingReasons.entries.filter { it.name.startsWith("CONTENT_") }

/** The reasons asked after a low store-experience rating. */
fun getStoreExperienceReasons(): List<RatingReasons> = RatingReasons.entries.filter { it.name.startsWith("STORE_") }
