package app.api2

import androidx.datastore.preferences.core.booleanPreferencesKey

/** Keys of flags kept in the seen-flags store. */
object ContainsKey {
    /** Whether the user id was set before the B variant (missing means false). */
    val uidSetBeforeB = booleanPreferencesKey("uid_set_before_b")
}
