/*
 * Loads per-app deprecation rules from stored settings and uses them to drop deprecated events
 * from event lists. loadDeprecatedEvents reads a JSON object keyed by event name into shared
 * collections. filterDeprecatedEvents then removes matching events in place, but only while
 * enabled is true. Both methods return at once when CrashShield reports this object as crashing.
 */
package app.events

import app.core.ApiConfig
import app.crash.CrashShield
import app.internal.JsonUtils2
import app.internal.SettingsStore
import app.ui.util.AppEvent
import org.json.JSONObject

/**
 * Both collections are process-wide: loadDeprecatedEvents writes them and filterDeprecatedEvents
 * reads them, but only loading is synchronized.
 */
object DeprecatedEventManager {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    val eventConfigs: ArrayList<DeprecatedEventConfig> = ArrayList()
    @JvmField
    val deprecatedEvents: HashSet<String> = HashSet()

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShield.isObjectCrashing(this)) return
        try {
            val appSettings =
                SettingsStore.querySettings(ApiConfig.getAppId(), false)
                    ?: return
            val deprecatedParamJsonString = appSettings.deprecationConfigJson
            // A null or empty config string leaves both collections as they were.
            if (deprecatedParamJsonString != null && deprecatedParamJsonString.length > 0) {
                // Parsing runs before clear, so a malformed string throws here and the previous
                // eventConfigs stay; that Exception is swallowed below.
                val json = JSONObject(deprecatedParamJsonString)
                eventConfigs.clear()
                val keys = json.keys()
                while (keys.hasNext()) {
                    val eventName = keys.next()
                    // getJSONObject throws if a value is not an object, which ends the loop and
                    // keeps the entries added so far.
                    val curEvent = json.getJSONObject(eventName)
                    if (curEvent != null) {
                        // Example:
                        // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds a
                        // to deprecatedEvents and a config for b with params [x]. An entry without
                        // deprecated_param still gets a config with an empty list.
                        if (curEvent.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(eventName)
                        } else {
                            val deprecatedParam = curEvent.optJSONArray("deprecated_param")
                            val deprecateConfig = DeprecatedEventConfig(eventName, ArrayList())
                            if (deprecatedParam != null) {
                                deprecateConfig.deprecateParams =
                                    JsonUtils2.jsonArrayToList(deprecatedParam)
                            }
                            eventConfigs.add(deprecateConfig)
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
        }
    }

    /** Removes events whose name is marked as deprecated, when filtering is enabled. */
    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (CrashShield.isObjectCrashing(DeprecatedEventManager::class.java)) return
        try {
            if (enabled) {
                // Removing through the iterator changes the list in place without a
                // ConcurrentModificationException; names [a, b] with b deprecated leave [a].
                val iterator = events.iterator()
                while (iterator.hasNext()) {
                    val event = iterator.next()
                    if (deprecatedEvents.contains(event.name)) {
                        iterator.remove()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(DeprecatedEventManager::class.java, e)
        }
    }
}
