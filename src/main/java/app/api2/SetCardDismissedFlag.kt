/*
 * Writes the card-dismissed flag into the badge-seen preference store by running CardDismissedEdit
 * inside a DataStore edit, which applies the change as one atomic update. It can be called
 * directly or passed as a suspend block that takes a scope.
 */
package app.api2

import androidx.datastore.preferences.core.edit

class SetCardDismissedFlag(
    private val owner: BadgeSeenRepository,
    val userHasInteractedWithContactPreferencesState: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a coroutine block (the caller hands the continuation separately). */
    constructor(owner: BadgeSeenRepository, dismissed: Boolean, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(owner, dismissed)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        owner.seenStore.edit {
            app.api2.CardDismissedEdit(userHasInteractedWithContactPreferencesState).run(it)
        }
    }
}
