/*
 * Base view model for the item screen. It reads navigation arguments from the SavedStateHandle and
 * sends analytics through the EventTrackingManager. trackScreenItem builds the screen-view event
 * from the item, the handle's deeplink and origin values, and the hasSuggestion flag, so that flag
 * has to be set before the call. getItemId is open so subclasses can take the id from elsewhere.
 * The public flags are plain mutable state that callers read and set.
 */
package app.item.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.EventRepository
import app.dispatch3.DeepLinkLambda
import app.util.DateFormatter
import app.util.ImpressionTracker
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

abstract class ItemTrackingViewModel(
    val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    val eventRepository: EventRepository,
    val impressionHelper: ImpressionTracker,
) : ViewModel() {
    /** Impressions of this screen go straight to the event repository. */
    val impressionTracker: EventRepository
        get() = eventRepository

    fun getDeeplinkId() = savedStateHandle.get<String>("deeplink_id")

    /**
     * Unwraps the stored ItemId to its value, and gives null when the key is missing.
     */
    open fun getItemId(): String? = savedStateHandle.get<ItemId>("item_id")?.value

    fun getOpenedFrom() = savedStateHandle.get<String>("openedFrom")

    var isAvailableTracked = false
    /**
     * isPopupShown is read by the item screen's motion handlers to decide when to call
     * animateHeight.
     */
    var isPopupShown = false
    var isLoadedTracked = false

    /**
     * option picks the event. true sends the available event with the item's tracking type, and
     * false sends a basic unavailable event with no properties. The item is therefore only read
     * when option is true.
     */
    fun trackItemAvailability(
        item: BasicItem,
        option: Boolean,
    ) {
        if (option) {
            eventTrackingManager.trackEvent(
                AnalyticsEvent.CORE_AVAILABLE_PRODUCT_PRESENTED,
                mapOf(
                    kotlin.Pair(
                        AnalyticsProperty.ITEM_TYPE,
                        item.itemTypeForTrackingValue(),
                    ),
                ),
            )
        } else {
            eventTrackingManager.trackBasicEvent(
                AnalyticsEvent.CORE_UNAVAILABLE_PRODUCT_PRESENTED,
            )
        }
    }

    /**
     * Reported as HAS_SUGGESTION by trackScreenItem, so it must be set before that call to show
     * up.
     */
    var hasSuggestion = false

    /**
     * Passes events straight to the manager so screen handlers such as ItemViewTransitionHandler
     * can send events without holding it; null properties go through unchanged.
     */
    fun trackEvent(
        event: AnalyticsEvent,
        properties: Map<AnalyticsProperty, Any?>?,
    ) {
        eventTrackingManager.trackEvent(
            event,
            properties,
        )
    }

    fun trackScreenItem(
        basicItem: BasicItem?,
        openedFrom: String?,
    ) {
        // A null item sends nothing at all.
        basicItem?.let {
            val analyticsProperties = hashMapOf<AnalyticsProperty, Any?>()
            analyticsProperties[AnalyticsProperty.AVAILABLE_STOCK] = it.itemsAvailable
            analyticsProperties[AnalyticsProperty.PACKAGING_TYPE] =
                it.information.packagingOption.trackingName

            analyticsProperties[AnalyticsProperty.ITEM_CATEGORY] = it.information.itemCategory
            // Missing handle values fall back to defaults: fillerType to "None", the deeplink flag
            // to false, and both deeplink source and campaign id to lowercase "none".
            analyticsProperties[AnalyticsProperty.DISCOVER_BUCKET] =
                savedStateHandle
                    .get<String>("fillerType") ?: "None"

            analyticsProperties[AnalyticsProperty.HAS_SUGGESTION] =
                hasSuggestion
            analyticsProperties[AnalyticsProperty.OPENED_FROM] =
                openedFrom ?: ""

            analyticsProperties[AnalyticsProperty.OPENED_FROM_DEEPLINK] =
                savedStateHandle
                    .get<Boolean>("isFromDeeplink") ?: false
            analyticsProperties[AnalyticsProperty.DEEPLINK_SOURCE] =
                savedStateHandle
                    .get<HashMap<String, String>>("deeplinkParametersMap")
                    ?.get("source") ?: "none"
            analyticsProperties[AnalyticsProperty.DEEPLINK_CAMPAIGN_ID] =
                savedStateHandle
                    .get<HashMap<String, String>>("deeplinkParametersMap")
                    ?.get("campaign_id") ?: "none"
            // True only when a start time exists and DateFormatter.hasStarted reports it hasn't
            // begun; a missing start counts as not future.
            analyticsProperties[AnalyticsProperty.FUTURE_ITEM] =
                it.pickupInterval.intervalStart?.let { start -> !DateFormatter.hasStarted(start) } ?: false
            analyticsProperties[AnalyticsProperty.ITEM_ID] =
                it.information.itemId
            // Empty string when the store id is null.
            analyticsProperties[AnalyticsProperty.STORE_ID] =
                it.store.storeId?.value ?: ""
            analyticsProperties[AnalyticsProperty.ITEM_TYPE] =
                it.itemTypeForTrackingValue()
            analyticsProperties[AnalyticsProperty.DYNAMIC_ITEM] =
                it.information.dynamicPriceInfo != null
            // The key is added only for a non-empty category other than UNKNOWN; otherwise it is
            // left out of the map.
            savedStateHandle
                .get<String>("categoryType")
                ?.let { categoryType ->
                    if (categoryType.isNotEmpty() && "UNKNOWN" != categoryType) {
                        analyticsProperties[AnalyticsProperty.OPENED_FROM_SCREEN_NAME] =
                            categoryType
                    }
                }
            // Properties that only exist for some item types
            when (it) {
                is SeltaRiaItem -> {
                    // Scaled by 1000 and truncated, e.g. a distance of 1.2345 gives 1234.
                    analyticsProperties[AnalyticsProperty.USER_MEAL_DISTANCE_METERS] =
                        (it.distance * 1000).toInt()
                    // Integer division truncates, e.g. 150000 divided by 60000 gives 2, which is
                    // then narrowed to Int.
                    analyticsProperties[AnalyticsProperty.MINUTES_LEFT_TO_COLLECT] =
                        (it.timeLeftToCollect / 60000L).toInt()
                    analyticsProperties[AnalyticsProperty.MINUTES_TO_COLLECT_WHEN_LISTED] =
                        (it.timeToCollect / 60000L).toInt()
                    // Put only when the pickup window start is non-null.
                    it.pickupInterval.pickupWindowStartSecond?.let { start ->
                        analyticsProperties[AnalyticsProperty.PICKUP_WINDOW_START_SECOND] = start
                    }
                }
                is CharityItem -> {
                    analyticsProperties[AnalyticsProperty.VERSION] = "v1"
                    // Quantities are summed as Long and then narrowed to Int, e.g. 2, 3 and 5 give
                    // 10.
                    analyticsProperties[AnalyticsProperty.DONATION_NUMBER_OF_ITEMS] =
                        it.information.products.sumOf { product ->
                            product.quantity.toLong()
                        }.toInt()
                    // Categories are joined with commas, each mapped through DeepLinkLambda(18);
                    // an empty list gives an empty string.
                    analyticsProperties[AnalyticsProperty.DONATION_FOOD_CATEGORIES] =
                        it.information.categories.joinToString(
                            ",",
                            transform = DeepLinkLambda(18),
                        )
                    // True only when collection info is non-null and non-empty.
                    analyticsProperties[AnalyticsProperty.DONATION_COLLECTION_INSTRUCTIONS] =
                        it.information.collectionInfo?.isNotEmpty() == true
                    analyticsProperties[AnalyticsProperty.DONATION_WINDOW_LENGTH] =
                        it.pickupInterval.pickupWindowLength
                    analyticsProperties[AnalyticsProperty.DONATION_COLLECTION_START_TIME] =
                        DateFormatter.formatStartTime(
                            it.pickupInterval.intervalStart,
                        )
                }
            }
            // Items of any other type carry only the shared properties.
            eventTrackingManager.trackEvent(
                AnalyticsEvent.SCREEN_ITEM,
                analyticsProperties,
            )
        }
    }
}
