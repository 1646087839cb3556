/*
 * A suspend function object that stores the given value under the key for the profile's
 * special-rewards card in the seen store; the scope and completion arguments are not used.
 */
package app.api2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.network.SettingsKey
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sets whether the profile's special-reward card has been seen (it hides once seen). */
class ResetRewardAction(
    private val repository: BadgeSeenRepository,
    private val seen: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The edit suspends until DataStore has saved the value, so a caller that awaits invoke
        // can read it back.
        repository.seenStore.edit { it[booleanPreferencesKey(SettingsKey.HAS_PROFILE_WITH_SPECIAL_REWARDS_BEEN_SEEN.key)] = seen }
    }
}
