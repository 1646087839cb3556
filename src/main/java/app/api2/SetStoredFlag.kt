/*
 * Writes uidSetBefore into the badge-seen store through MagicFlagSetter within one DataStore edit.
 */
package app.api2

import androidx.datastore.preferences.core.edit

class SetStoredFlag(
    private val owner: BadgeSeenRepository,
    val uidSetBefore: Boolean,
) {
    suspend fun run() {
        owner.seenStore.edit { MagicFlagSetter(uidSetBefore).setMagicFlag(it) }
    }
}
