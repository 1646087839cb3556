/*
 * Feeds the bucket flow's item lists, or null, to FavoritesCollector kind 1, which replaces the
 * adapter's rows on each non-null list.
 */
package app.seltaria.favorites

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity

suspend fun SeltaRiaFavoritesViewModel.collectItems(
    activity: SeltaRiaFavoritesListActivity
) {
    bucket.collect(
        collector = FavoritesCollector(
            activity = activity,
            kind = 1
        )
    )
}
