/*
 * Builds one page of the Favorites screen from two repository buckets and publishes it to the
 * ViewModel's LiveData. load fetches the carousel bucket at page 0 and then the list bucket at
 * pageIndex, both sized by vm.maxItems. It turns each list item into a BASE_ITEM wrapper and up to
 * three carousel items into a single ITEM_EXTRA_1 wrapper. Along the way it writes the ViewModel's
 * paging state (isFavouriteChanging, hasItems, bucketTitle), which loadPage in the fragment reads
 * to decide whether to fetch more. Every exit path clears isRefreshing and posts false to
 * isLoadingLiveData.
 */
package app.favorites

import app.events.UiEvent
import extensions.isNotNullOrEmpty
import app.favorites.FavoriteItemWrapper
import app.exceptions.LocationException
import app.logging.AppLogger
import app.util.AppUtils
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.discover.response.DiscoverSingleBucketResponse
import com.app.tgtg.model.remote.item.response.BasicItem
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the Favorites screen’s buckets:
 *  • “FavoritesSeltaRia” → carousel, first three items only
 *  • “Favorites”            → paged list
 * Merges them, updates pagination state,
 * and posts to [FavouritesViewModel.favoritesResult] or [FavouritesViewModel.errorLiveData].
 */
internal object FavoritesBucketLoader {

    // ──────────────────── PUBLIC ────────────────────
    /**
     * Loads data for [pageIndex]. Every error but cancellation ends up in the error LiveData.
     */
    suspend fun load(
        vm: FavouritesViewModel,
        pageIndex: Int,
    ) {
        // Any Throwable other than cancellation, including repository exceptions, ends in errorLiveData with the loading
        // flags cleared.
        try {
            val repo = vm.itemRepository

            /* ------------------------------------------------------------------
             * 1) Fetch both buckets, one after the other
             * ------------------------------------------------------------------ */
            val carouselRes = repo.fetchFilteredBucket(
                bucketFillerType = BucketFillerType("FavoritesSeltaRia"),
                paging = SingleBucketPaging(0, vm.maxItems),
                isNewGallery = false,
            )

            // Only this request uses pageIndex. The carousel request above is always page 0, so
            // every page, not only the first, fetches it again and carries its own carousel
            // wrapper.
            val listRes = repo.fetchFilteredBucket(
                bucketFillerType = BucketFillerType("Favorites"),
                paging = SingleBucketPaging(pageIndex, vm.maxItems),
                isNewGallery = false,
            )

            /* ------------------------------------------------------------------
             * 2) Error handling & payload unpacking
             * ------------------------------------------------------------------ */
            // If both buckets failed, report the list bucket's error.
            if (carouselRes.isFailure && listRes.isFailure) {
                val error = listRes.exceptionOrNull()
                // postValue is used throughout because load runs on Dispatchers.IO when started
                // from loadPage. The same exception-to-error mapping is repeated in the catch
                // block below.
                vm.errorLiveData.postValue(
                    UiEvent(
                        when (error) {
                            is LocationException -> GenericErrors.LocationServiceNotAvailable
                            is UnknownHostException -> GenericErrors.Offline
                            else -> GenericErrors.Generic
                        }
                    )
                )
                vm.isRefreshing = false
                vm.isLoadingLiveData.postValue(false)
                return
            }

            // If only one bucket failed, its error is dropped and that bucket counts as empty. For
            // example, a failed list with a working carousel publishes just the carousel wrapper.
            val carouselBucket: DiscoverSingleBucketResponse? = carouselRes.getOrNull()
            val listBucket: DiscoverSingleBucketResponse? = listRes.getOrNull()
            // A carousel of 10 items yields 3. A missing bucket or item list yields an empty list,
            // and then no carousel wrapper is built.
            val carouselItems: List<BasicItem> = carouselBucket?.bucket?.items?.take(3) ?: emptyList()

            /* ------------------------------------------------------------------
             * 3) Update pagination state & bucket title
             * ------------------------------------------------------------------ */
            var listItems: Collection<BasicItem> = emptyList()
            val bucket: DiscoverBucket? = listBucket?.bucket
            if (bucket != null) {
                AppLogger.d("bucket:   $bucket")

                // The title is posted only when non-null, so a missing title leaves the previous
                // one on screen.
                bucket.title?.let { vm.bucketTitle.postValue(it) }

                val items = bucket.items
                if (items != null) {
                    // Marks the end of paging: with maxItems 20, a page of 12 items sets it true,
                    // and loadPage then refuses further pages while loadingPage > 0. The second
                    // condition ends paging once loadingPage passes pageSize, even if pages are
                    // full.
                    vm.isFavouriteChanging =
                        items.size < vm.maxItems || vm.loadingPage > vm.pageSize

                    // hasItems is posted only while loadingPage is 0. It is true only if at least
                    // one item passes AppUtils.isAvailable, so a page of only unavailable items
                    // posts false.
                    if (vm.loadingPage == 0) {
                        vm.hasItems.postValue(
                            items.isNotEmpty() &&
                                    items.any { AppUtils.isAvailable(it) }
                        )
                    }
                    listItems = items
                }
            }

            /* ------------------------------------------------------------------
             * 4) Convert domain → UI wrappers
             * ------------------------------------------------------------------ */
            val carouselWrappers = listOfNotNull(
                carouselItems.takeIf { it.isNotNullOrEmpty() }?.let { items ->
                    FavoriteItemWrapper(
                        item = null,
                        type = FavoriteItemWrapper.Type.ITEM_EXTRA_1,
                        collectionItem = items,
                    )
                }
            )

            val listWrappers = listItems.map { item ->
                FavoriteItemWrapper(
                    item = item,
                    type = FavoriteItemWrapper.Type.BASE_ITEM,
                    collectionItem = null,
                )
            }
            // List rows come first and the carousel wrapper, when present, comes last.
            val result = listWrappers.plus(carouselWrappers)

            /* ------------------------------------------------------------------
             * 5) Publish to LiveData & clear flags
             * ------------------------------------------------------------------ */
            vm.favoritesResult.postValue(UiEvent(result))
            vm.isRefreshing = false
            vm.isLoadingLiveData.postValue(false)
        } catch (e: Throwable) {
            // Flags are cleared before the cancellation check, so a cancelled load also stops the
            // loading indicator. The cancellation is then rethrown so the coroutine ends as
            // cancelled instead of showing an error.
            vm.isRefreshing = false
            vm.isLoadingLiveData.postValue(false)
            if (e is CancellationException) throw e
            vm.errorLiveData.postValue(
                UiEvent(
                    when (e) {
                        is LocationException -> GenericErrors.LocationServiceNotAvailable
                        is UnknownHostException -> GenericErrors.Offline
                        else -> GenericErrors.Generic
                    }
                )
            )
        }
    }
}
