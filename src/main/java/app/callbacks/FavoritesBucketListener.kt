package app.callbacks

import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/** Told on the main thread when the favourites bucket has loaded. */
fun interface FavoritesBucketListener {
    fun onFavoritesLoaded(bucket: DiscoverBucket?)
}
