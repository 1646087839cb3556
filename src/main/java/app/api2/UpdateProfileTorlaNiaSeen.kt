/*
 * When invoked, writes enabled into the seen store through TorlaNiaSeenWriter and suspends until
 * DataStore has applied the edit.
 */
package app.api2

import androidx.datastore.preferences.core.edit

class UpdateProfileTorlaNiaSeen(
    private val store: BadgeSeenRepository,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        store.seenStore.edit(TorlaNiaSeenWriter(enabled))
    }
}
