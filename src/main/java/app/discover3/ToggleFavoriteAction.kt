/*
 * Toggles an item's favorite state through the item repository. On success it flips the local
 * flag, notifies AppPreferences and updates the favorites state. The flag is flipped first, so
 * every later step reads the new value. For example, the add-to-favorites event is tracked only
 * when the item has just become a favorite. A thrown error from any step goes to handleError.
 */
package app.discover3

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.callbacks.FavoritesBucketListener
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.BasicItem

class ToggleFavoriteAction(
    private val viewModel: DiscoverViewModel,
    private val item: BasicItem,
    private val bucketListener: FavoritesBucketListener,
) {

    suspend fun run() {
        try {
            viewModel.itemRepository.toggleFavorite(item as BasicItem, null).onSuccess {
                item.changeFavorite(!item.favorite)
                AppPreferences.onFavoriteChanged()
                viewModel.navigationEvent.k(item.favorite)

                // The favorites bucket is reloaded only when the preference enables it; otherwise
                // nothing is copied into favouritesBucket or passed to userStatus.
                val favouritesResponse: DiscoverBucket? = if (AppPreferences.isFavoritesBucketEnabled()) {
                    viewModel.itemRepository.loadFavoritesBucket(bucketListener)
                } else null

                favouritesResponse?.let {
                    // If the view model holds no favourites bucket, only userStatus receives the
                    // reloaded bucket.
                    viewModel.favouritesBucket?.items = it.items
                    viewModel.userStatus.k(it)
                }

                if (item.favorite) {
                    viewModel.eventTrackingManager.trackEvent(
                        AnalyticsEvent.ACTION_ADD_TO_FAVORITES, mapOf(
                            Pair(AnalyticsProperty.SOURCE, "Discover"),
                            Pair(AnalyticsProperty.ITEM_TYPE, item.itemTypeForTrackingValue()),
                        )
                    )
                }

                // Runs after each successful toggle, whether the item was added or removed.
                viewModel.favouriteWidgetRepository.refresh()
            }
        } catch (throwable: Throwable) {
            viewModel.handleError(throwable)
        }
    }

}
