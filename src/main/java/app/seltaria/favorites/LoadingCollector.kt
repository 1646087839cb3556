/*
 * Feeds each loading flag to FavoritesCollector kind 2, which shows the popup over the screen on
 * true and hides it on false.
 */
package app.seltaria.favorites

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity

suspend fun SeltaRiaFavoritesViewModel.collectLoading(
    activity: SeltaRiaFavoritesListActivity
) {
    loading.collect(
        collector = FavoritesCollector(
            activity = activity,
            kind = 2
        )
    )
}
