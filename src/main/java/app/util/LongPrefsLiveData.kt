/*
 * Reads the entry as a Long, with the default converted from any Number; defaultValue must
 * therefore be a non-null Number.
 */
package app.util

import android.content.SharedPreferences

class LongPrefsLiveData(preferences: SharedPreferences, key: String, defaultValue: Any?) : PrefsLiveData(preferences, key, defaultValue) {
    override fun readValue(defaultValue: Any?, key: String): Any? = sharedPrefs.getLong(key, (defaultValue as Number).toLong())
}
