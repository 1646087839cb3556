/*
 * Bundles a SharedPreferences instance with a nullable set of key names.
 */
package app.prefs.migration

import android.content.SharedPreferences

class SharedPrefsWithKeys(val prefs: SharedPreferences, val keys: Set<String>?)
