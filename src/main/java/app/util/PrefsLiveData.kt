/*
 * LiveData that mirrors one SharedPreferences entry; subclasses supply readValue for the entry's
 * type. The change listener is registered only while the LiveData has active observers.
 */
package app.util

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

abstract class PrefsLiveData(val sharedPrefs: SharedPreferences, val key: String, val defaultValue: Any?) : LiveData<Any?>() {
    /**
     * One stored listener instance makes unregistering match registering, and the strong reference
     * matters because SharedPreferences holds listeners weakly.
     */
    val listener: PrefsChangeListener = PrefsChangeListener(this)

    abstract fun readValue(defaultValue: Any?, key: String): Any?

    override fun onActive() {
        val key = key
        // Reading again on activation picks up changes made while inactive, when no listener was
        // registered.
        k(readValue(defaultValue, key))
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /** Publishes [value] to the observers (LiveData.setValue, under its R8 name). */
    fun k(value: Any?) {
        setValue(value)
    }
}
