/*
 * Loads the favourites bucket once and publishes it: the whole DiscoverBucket goes to items for
 * the toolbar, and its entries go to bucket for the list.
 */
package app.seltaria.favorites

import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.discover.response.DiscoverSingleBucketResponse

suspend fun SeltaRiaFavoritesViewModel.fetchBucket() {
    // Only page 0 of pageSize entries is requested, so a list of 70 favourites with pageSize 50
    // shows just the first 50.
    val response = itemRepository.fetchFilteredBucket(
        bucketFiller = BucketFillerType(
            bucketId = "FavoritesSeltaRia"
        ),
        paging = SingleBucketPaging(
            page = 0,
            pageSize = pageSize
        ),
        healthCheckRequired = false
    )

    if (response.isSuccess) {
        // The cast expects this bucket id to return a single-bucket response.
        val data = response.getOrThrow() as DiscoverSingleBucketResponse
        val bucket = data.bucket
        items.value = bucket
        mutableBucket.value = bucket.items
    }

    if (response.isFailure) {
        // On failure the popup is hidden and the screen closes; false shows the error toast.
        mutableLoading.value = false
        mutableCloseEvent.value = false
    }
}
