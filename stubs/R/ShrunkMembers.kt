// R8-shrunk member names that package R calls on served library types.
package R

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle

/** SavedStateHandle.get */
internal fun SavedStateHandle.b(key: String): Any? = get<Any?>(key)

/** MutableFloatState.floatValue = value */
internal fun MutableFloatState.i(value: Float) {
    floatValue = value
}

/** BackEventCompat.progress */
internal val BackEventCompat.c: Float get() = progress

/** Preferences.get */
internal fun <T> Preferences.b(key: Preferences.Key<T>): T? = get(key)
