package com.app.tgtg.activities.tabdiscover.model.buckets

import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverDisplayType.*
import com.app.tgtg.model.remote.discover.request.SupportedBucket

/** The bucket types of the discover feed, each with the display types the app draws for it. */
enum class DiscoverRowType(private vararg val displayTypes: DiscoverDisplayType) {
    ITEM(CLASSIC, CATEGORY, RECOMMENDATIONS, FLASH_SALES, MANUFACTURER),
    STORE(CLASSIC),
    ACTION(DELIVERY_TAB, JOB_APPLICATION, RATE_ORDER, DYNAMIC_PRICE, CAROUSEL, CITY_GUIDE, STORE_REFERRAL, DONATION),
    FILTER(QUICK_FILTERS),
    HEADER(SOLD_OUT, ALMOST_SOLD_OUT, NOTHING_NEARBY, FILTERS_NO_RESULT, NOT_LIVE_HERE);

    fun toRequest(): SupportedBucket = SupportedBucket(name, ArrayList(displayTypes.toList()))
}
