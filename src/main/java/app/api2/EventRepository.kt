package app.api2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.analytics2.EventTrackingManager
import app.analytics2.Impression
import app.api.ApiService
import app.local.dao.InvitationSource
import app.userstate.AppDataStore
import com.app.tgtg.model.remote.item.requests.TrackingEventsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton

/** Tracking switches: tracking is on while the user has given consent ([EventTrackingManager.isTrackingEnabled]). */
class TrackingConfig(private val eventTrackingManager: EventTrackingManager) {
    val tracking: TrackingConfig get() = this
    fun isEnabled(): Boolean = eventTrackingManager.isTrackingEnabled
}

/** Posts batches to the app's tracking endpoint (api/tracking/v1/events). */
class TrackingApi(private val apiService: ApiService) {
    suspend fun postTrackingEvents(request: TrackingEventsRequest): Result<ResponseBody> = apiService.sendTrackingEvents(request)
}

/** Impressions waiting to be sent, kept in the local database's `impressions` table. */
class ImpressionStore(private val dao: InvitationSource) {
    suspend fun add(impression: Impression) = dao.insertImpression(impression)

    suspend fun saveAll(impressions: List<Impression>) = impressions.forEach { dao.insertImpression(it) }

    /** Removes and returns the oldest [max] impressions. */
    suspend fun takeBatch(max: Int): List<Impression> {
        val batch = dao.getImpressions(max)
        dao.deleteImpressions(batch.mapNotNull { it.id })
        return batch
    }

    suspend fun count(): Int = dao.getImpressions(Int.MAX_VALUE).size
}

/** Item impressions and the daily heartbeat: queued locally, posted to the tracking endpoint. */
@Singleton
class EventRepository @Inject constructor(
    val context: Context,
    apiService: ApiService,
    val userRepository: UserRepository,
    eventTrackingManager: EventTrackingManager,
    val dao: InvitationSource,
) {
    val config = TrackingConfig(eventTrackingManager)
    val api = TrackingApi(apiService)
    val impressionStore = ImpressionStore(dao)
    val dataStore: DataStore<Preferences> = AppDataStore.get(context)

    /** Set after a failed post; later batches wait until the next start. */
    @Volatile
    var sendFailed: Boolean = false

    private val ids = AtomicLong(System.currentTimeMillis())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun nextImpressionId(): Long = ids.incrementAndGet()

    /** The id of this run of the app, sent with impressions and screen events. */
    fun getSessionId(): String = app.util.ReserveButtonState.sessionId()

    /** Dates the impression and stores it (ImpressionSaver gives it its id). */
    fun trackImpression(impression: Impression) {
        val now = Date()
        if (impression.clientDate == null) impression.clientDate = DATE.format(now)
        if (impression.clientTime == null) impression.clientTime = TIME.format(now)
        scope.launch { ImpressionSaver(impression, this@EventRepository).save() }
    }

    fun track(impression: Impression) = trackImpression(impression)

    /** A row was seen: its impression is tracked. */
    fun onImpression(impression: Impression) = trackImpression(impression)

    private val flushing = Mutex()

    /** Sends the queued impressions and the daily heartbeat; one flush at a time, so no batch or heartbeat goes out twice. */
    fun flush() {
        scope.launch {
            flushing.withLock {
                PollEventsLoop(this@EventRepository).run()
                SendHeartbeat(this@EventRepository).run()
            }
        }
    }

    companion object {
        val LAST_HEARTBEAT_TIME_KEY = longPreferencesKey("last_heartbeat_time")
        private val DATE = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        private val TIME = SimpleDateFormat("HH:mm:ss", Locale.US)
    }
}
