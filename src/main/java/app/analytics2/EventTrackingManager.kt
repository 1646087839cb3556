/*
 * Every tracking overload funnels into send or post. post checks consent, copies BRAZE_ events to
 * BrazeClient, turns the properties into one JSON object stamped with UTC date and time, appends
 * it to the shared queue and launches flush on the IO scope. flush is serialised by a Mutex: it
 * sends a snapshot of the queue and, on success, removes exactly that prefix. The Braze user
 * helpers are created lazily and share a single BrazeTracker, so a failure there silences both.
 */
package app.analytics2

import android.content.Context
import app.api.ApiService
import app.api.AuthCredentials
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.item.requests.TrackingEventRequest
import com.app.tgtg.model.remote.item.requests.TrackingEventsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Sends the app's analytics events to its own tracking endpoint (api/tracking/v1/events). Events
 * are queued and posted in order; a failed post keeps them queued for the next event. BRAZE_
 * events and user attributes also go to [BrazeClient].
 */
@Singleton
class EventTrackingManager @Inject constructor(
    private val context: Context,
    private val apiServiceProvider: Provider<ApiService>,
    private val authCredentials: AuthCredentials,
) {
    /**
     * SupervisorJob keeps one failed flush from cancelling the scope, so later events can still
     * launch flushes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Only one flush runs at a time. Without the lock, two flushes could snapshot and post the
     * same events twice.
     */
    private val sendLock = Mutex()
    /**
     * Every access is guarded by synchronized(queue), since post runs on the caller's thread and
     * flush runs on IO threads.
     */
    private val queue = ArrayList<TrackingEventRequest>()
    private val brazeClient: BrazeClient by lazy { BrazeClient(context) }

    @JvmName("brazeClient")
    fun getBrazeClient(): BrazeClient = brazeClient

    /** Consent for analytics tracking; events are dropped while it is off. */
    @Volatile
    var isTrackingEnabled: Boolean = true

    var newsletterEnabled: Boolean = false
        private set


    val brazeTracker: BrazeTracker by lazy { BrazeTracker(context) }
    /**
     * Both helpers get the same BrazeTracker, so once a failing Braze call turns it off, neither
     * sends anything.
     */
    val userTracker: UserTracker by lazy { UserTracker(brazeTracker) }
    val pushTracker: PushTracker by lazy { PushTracker(brazeTracker) }
    val pushPreferences: PushTracker get() = pushTracker
    val tracker: UserTracker get() = userTracker

    fun trackEvent(event: AnalyticsEvent) = send(event, emptyMap())

    /**
     * A null map is sent as an event with no properties.
     */
    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsProperty, Any?>?) = send(event, params.orEmpty())

    fun trackEvent(event: AnalyticsEvent, key: AnalyticsProperty, value: Any?) = send(event, mapOf(key to value))

    fun trackEventWithProperty(event: AnalyticsEvent, key: AnalyticsProperty, value: Any?) = send(event, mapOf(key to value))

    fun trackBasicEvent(event: AnalyticsEvent) = send(event, emptyMap())

    fun track(event: AnalyticsEvent, eventProperties: Map<AnalyticsProperty, Any?>? = null) = send(event, eventProperties.orEmpty())

    fun track(event: AnalyticsEvent, properties: HashMap<AnalyticsProperty, Any?>) = send(event, properties)

    fun track(event: AnalyticsEvent, key: AnalyticsProperty, value: Any?) = send(event, mapOf(key to value))

    /** Events whose properties are keyed by plain names (the demographics survey). */
    @JvmName("trackNamed")
    fun track(event: AnalyticsEvent, params: Map<String, Any?>) = post(event.attr, params, event)

    fun trackScreen(event: AnalyticsEvent) = send(event, emptyMap())

    fun trackScreen(event: AnalyticsEvent, key: AnalyticsProperty, value: Any?) = send(event, mapOf(key to value))

    fun trackScreen(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>?) = send(event, properties.orEmpty())

    fun trackScreenView(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>? = null) = send(event, properties.orEmpty())

    fun log(event: AnalyticsEvent) = send(event, emptyMap())

    fun logEvent(event: AnalyticsEvent) = send(event, emptyMap())

    fun logEvent(event: AnalyticsEvent, key: AnalyticsProperty, value: Any?) = send(event, mapOf(key to value))

    fun logEventWithProperties(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>) = send(event, properties)

    /** The core item event: an item of [itemType] shown or used, with its price, store and id. */
    fun trackItemEvent(itemType: String, price: Any?, currency: String?, storeName: String?, itemId: Any?) = post(
        "Item_Event",
        mapOf(
            AnalyticsProperty.ITEM_TYPE.attr to itemType,
            "Price" to price,
            "Currency" to currency,
            AnalyticsProperty.STORE_NAME.attr to storeName,
            AnalyticsProperty.ITEM_ID.attr to itemId?.toString(),
        ),
        null,
    )

    fun setUserAttributes(attributes: Map<AnalyticsProperty, Any?>) = brazeClient.setUserAttributes(attributes)

    fun setNewsletterEnabled(enabled: Boolean) {
        newsletterEnabled = enabled
        brazeClient.setEmailSubscription(enabled)
    }

    private fun send(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>) {
        post(event.attr, properties.mapKeys { it.key.attr }, event)
    }

    private fun post(name: String, properties: Map<String, Any?>, event: AnalyticsEvent?) {
        if (!isTrackingEnabled) return
        // Braze gets the raw property values, before toJson converts them. trackItemEvent passes
        // no event, so its Item_Event never reaches Braze.
        if (event != null && event.isBrazeEvent) brazeClient.logCustomEvent(name, properties)
        // One Date feeds both formatters, so clientDate and clientTime describe the same instant.
        val now = Date()
        // In plus the right-hand map wins, so a property keyed event replaces the event name in
        // the payload.
        val data = JsonObject(
            mapOf("event" to JsonPrimitive(name)) + properties.mapValues { toJson(it.value) }
        )
        synchronized(queue) {
            queue.add(TrackingEventRequest(type = "EVENT", eventData = data, clientDate = DATE.format(now), clientTime = TIME.format(now)))
        }
        // Every event starts a flush, which also resends anything left queued by earlier failures.
        scope.launch { flush() }
    }

    /** Posts the queued events; they stay queued when there is no signed-in user or the post fails. */
    suspend fun flush(): Boolean = sendLock.withLock {
        // A null or blank user id returns false and leaves the queue as it is.
        val userId = authCredentials.userId?.takeIf { it.isNotBlank() } ?: return false
        val batch = synchronized(queue) { queue.toList() }
        // An empty queue counts as success.
        if (batch.isEmpty()) return true
        // An exception from the provider or from the call becomes a failed Result. That keeps the
        // events queued instead of ending the coroutine with an error.
        val result = runCatching { apiServiceProvider.get().sendTrackingEvents(TrackingEventsRequest(UserId(userId), batch)) }
            .getOrElse { Result.failure(it) }
        // Only the sent prefix is removed. With a batch of 3 and 2 events added during the post,
        // the queue holds 5 and keeps the last 2.
        if (result.isSuccess) synchronized(queue) { queue.subList(0, batch.size.coerceAtMost(queue.size)).clear() }
        result.isSuccess
    }

    /**
     * Returns a copy, so callers can read it while new events arrive.
     */
    fun pendingEvents(): List<TrackingEventRequest> = synchronized(queue) { queue.toList() }

    companion object {
        /**
         * Both formats use UTC and the US locale, so the stamp does not depend on the device's
         * time zone or language.
         */
        private val DATE = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        private val TIME = SimpleDateFormat("HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

        /**
         * Branch order matters: an AnalyticsOptionValue is sent as its value even if it is also an
         * enum. Collections convert element by element, so listOf(1, null) becomes [1, null].
         */
        fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is AnalyticsOptionValue -> JsonPrimitive(value.value)
            is Enum<*> -> JsonPrimitive(value.name)
            is Collection<*> -> kotlinx.serialization.json.JsonArray(value.map { toJson(it) })
            else -> JsonPrimitive(value.toString())
        }
    }
}
