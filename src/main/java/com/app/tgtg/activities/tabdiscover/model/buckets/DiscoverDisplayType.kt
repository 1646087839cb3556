package com.app.tgtg.activities.tabdiscover.model.buckets

import kotlinx.serialization.Serializable

/** The ways the app can draw a discover bucket; sent so the backend only returns those. */
@Serializable
enum class DiscoverDisplayType {
    CLASSIC,
    CATEGORY,
    RECOMMENDATIONS,
    FLASH_SALES,
    MANUFACTURER,
    CHARITY,
    DELIVERY_TAB,
    JOB_APPLICATION,
    RATE_ORDER,
    DYNAMIC_PRICE,
    CAROUSEL,
    CITY_GUIDE,
    STORE_REFERRAL,
    DONATION,
    QUICK_FILTERS,
    SOLD_OUT,
    ALMOST_SOLD_OUT,
    NOTHING_NEARBY,
    FILTERS_NO_RESULT,
    NOT_LIVE_HERE
}
