/*
 * Routes each close-event value, null, true or false, into FavoritesCollector kind 3, which the
 * else branch handles.
 */
package app.seltaria.favorites

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity

suspend fun SeltaRiaFavoritesViewModel.collectCloseEvents(
    activity: SeltaRiaFavoritesListActivity
) {
    closeEvent.collect(
        collector = FavoritesCollector(
            activity = activity,
            kind = 3
        )
    )
}
