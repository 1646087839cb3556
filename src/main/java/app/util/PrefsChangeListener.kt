/*
 * Reacts only to changes of the owner's key: it rereads the value through the owner's readValue
 * and publishes it with k. A null key never matches.
 */
package app.util

import android.content.SharedPreferences

class PrefsChangeListener(private val owner: PrefsLiveData) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) = with(owner) {
        if (key == this.key) {
            k(readValue(defaultValue, this.key))
        }
    }
}
