package app.api2

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sets whether the special-rewards entry of the settings has been seen. */
class RemoveTorlaNiaAction(
    private val repository: BadgeSeenRepository,
    private val seen: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.seenStore.edit { MarkRewardsSeen(seen).invoke(it) }
    }
}
