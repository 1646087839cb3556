/*
 * Extension functions that give repositories shorter call shapes for ApiService. The discovery and
 * item-list calls pass the request through unchanged, along with the time-zone and hour-format
 * strings, which become the named timezoneOffset and timeFormat arguments. getItem fills in an
 * empty ItemRequest and null headers. Every function returns the service's Result as it is.
 */
package app.api2

import app.api.ApiService
import com.app.tgtg.model.remote.discover.request.DiscoverAllBucketsRequest
import com.app.tgtg.model.remote.discover.request.DiscoverSingleBucketRequest
import com.app.tgtg.model.remote.discover.response.DiscoverAllBucketsResponse
import com.app.tgtg.model.remote.discover.response.DiscoverSingleBucketResponse
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import com.app.tgtg.model.remote.item.requests.RecommendationsListRequest
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ListItemResponse
import com.app.tgtg.model.remote.manufacturer.request.ManufacturerItemsV2Request
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response

// The repositories' names for the ApiService calls: the time zone and 24-hour-format arguments
// are the "X-TimezoneOffset" and "X-24HourFormat" headers.

suspend fun ApiService.discoverAllBuckets(
    data: DiscoverAllBucketsRequest,
    timeZone: String?,
    is24HourFormat: String?,
): Result<DiscoverAllBucketsResponse> = discoverAllBuckets(data, timezoneOffset = timeZone, timeFormat = is24HourFormat)

/**
 * The named arguments fit only a function with timezoneOffset and timeFormat parameters, so the
 * inner call goes to the service member and not back into this extension; null values pass through
 * as null.
 */
suspend fun ApiService.discoverSingleBucket(
    data: DiscoverSingleBucketRequest,
    timeZone: String?,
    is24HourFormat: String?,
): Result<DiscoverSingleBucketResponse> = discoverSingleBucket(data, timezoneOffset = timeZone, timeFormat = is24HourFormat)

suspend fun ApiService.listItems(
    listItemsRequest: ListItemRequest,
    timeZone: String?,
    is24HourFormat: String?,
): Result<ListItemResponse> = listItems(listItemsRequest, timezoneOffset = timeZone, timeFormat = is24HourFormat)

/**
 * Recommended items come back in the same ListItemResponse shape as listItems.
 */
suspend fun ApiService.listRecommendedItems(
    listRecommendationsRequest: RecommendationsListRequest,
    timeZone: String?,
    is24HourFormat: String?,
): Result<ListItemResponse> = listRecommendedItems(listRecommendationsRequest, timezoneOffset = timeZone, timeFormat = is24HourFormat)

/** One item without an origin or time headers. */
suspend fun ApiService.getItem(itemId: String): Result<BasicItem> = getItem(itemId, ItemRequest(), null, null)

/**
 * Sends no time headers; it only forwards the request to getManufacturerItems.
 */
suspend fun ApiService.getManufacturerItemsV2(request: ManufacturerItemsV2Request): Result<ManufacturerItemsV2Response> =
    getManufacturerItems(request)
