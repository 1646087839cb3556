package app.privacy.action

import app.api2.DiscoverBucketsRepository

/** When the discover buckets were last loaded; zero makes the next load refresh them. */
var DiscoverBucketsRepository.lastRefreshTime: Long
    get() = lastLoadTime
    set(value) { lastLoadTime = value }

/** When the cached search results were stored; zero makes the next search fetch again. */
var DiscoverBucketsRepository.lastFetchTime: Long
    get() = lastSearchTime
    set(value) { lastSearchTime = value }
