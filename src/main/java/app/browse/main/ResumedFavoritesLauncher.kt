/*
 * Runs the favorites sync each time the host reaches RESUMED; repeatOnLifecycle keeps the caller
 * suspended until the host is destroyed.
 */
package app.browse.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ResumedFavoritesLauncher(
    private val fragment: ItemFragmentHost,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            FavoritesSyncer(fragment).invoke(this)
        }
    }
}
