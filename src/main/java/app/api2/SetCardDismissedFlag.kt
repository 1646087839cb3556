package app.api2

import androidx.datastore.preferences.core.edit

class SetCardDismissedFlag(
    private val owner: BadgeSeenRepository,
    val userHasInteractedWithContactPreferencesState: Boolean,
) {

    /**
     * Applies CardDismissedEdit inside one atomic edit of seenStore.
     */
    suspend fun run() {
        owner.seenStore.edit {
            app.api2.CardDismissedEdit(userHasInteractedWithContactPreferencesState).run(it)
        }
    }
}
