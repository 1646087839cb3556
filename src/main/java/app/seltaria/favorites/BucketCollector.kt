/*
 * Pipes each DiscoverBucket or null from the items flow into FavoritesCollector kind 0, suspending
 * for as long as collection runs.
 */
package app.seltaria.favorites

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity

suspend fun SeltaRiaFavoritesViewModel.collectBuckets(
    activity: SeltaRiaFavoritesListActivity
) {
    items.collect(
        collector = FavoritesCollector(
            activity = activity,
            kind = 0
        )
    )
}
