package app.util

import android.content.SharedPreferences
import androidx.lifecycle.S

abstract class PrefsLiveData(val sharedPrefs: SharedPreferences, val key: String, val defaultValue: Any?) : S() {
    /**
     * One listener instance is kept so that registering and unregistering act on the same object.
     */
    val listener: PrefsChangeListener = PrefsChangeListener(this)

    abstract fun readValue(defaultValue: Any?, key: String): Any?

    override fun g() {
        val key = key
        // The value is read before registering, so the current stored value is delivered even if
        // it never changes.
        k(readValue(defaultValue, key))
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun h() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
