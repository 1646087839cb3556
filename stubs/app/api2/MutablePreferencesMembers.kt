package app.api2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** MutablePreferences.set under its R8 name, for the settings writers of this package. */
internal fun <T> MutablePreferences.e(key: Preferences.Key<T>, value: T) = set(key, value)
