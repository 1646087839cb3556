package app.seltaria.favorites

import android.widget.ImageView
import app.api2.DiscoverBucketsRepository
import app.util.AppUtils
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.discover.response.DiscoverSingleBucketResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The favourite flash sales screen's coroutine blocks, as the activity launches them, and the request
// builders they use.

/** Collects the bucket (header) for [activity]. */
class BucketCollector(
    private val viewModel: SeltaRiaFavoritesViewModel,
    private val activity: SeltaRiaFavoritesListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectBuckets(activity)
}

/** Collects the bucket's items into [activity]'s list. */
class ItemsCollector(
    private val viewModel: SeltaRiaFavoritesViewModel,
    private val activity: SeltaRiaFavoritesListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectItems(activity)
}

/** Shows or hides [activity]'s loading window. */
class LoadingCollector(
    private val viewModel: SeltaRiaFavoritesViewModel,
    private val activity: SeltaRiaFavoritesListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectLoading(activity)
}

/** Closes [activity] when the view model asks for it. */
class CloseCollector(
    private val viewModel: SeltaRiaFavoritesViewModel,
    private val activity: SeltaRiaFavoritesListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectCloseEvents(activity)
}

/** Loads the favourite flash sales bucket. */
class FetchBucketCoroutine(
    private val viewModel: SeltaRiaFavoritesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchBucket()
}

/** The bucket named [bucketId]. */
internal fun BucketFillerType(bucketId: String?): BucketFillerType = BucketFillerType(fillerType = bucketId)

/** Page [page] of [pageSize] entries. */
internal fun SingleBucketPaging(page: Int, pageSize: Int): SingleBucketPaging = SingleBucketPaging(page = page, size = pageSize)

/**
 * One page of [bucketFiller] without the quick filters. [healthCheckRequired] false: the bucket is
 * taken as the backend answers it, without first checking the stock of its items.
 */
internal suspend fun DiscoverBucketsRepository.fetchFilteredBucket(
    bucketFiller: BucketFillerType,
    paging: SingleBucketPaging,
    healthCheckRequired: Boolean,
): Result<DiscoverSingleBucketResponse> = fetchFilteredBucket(bucketFiller, paging, useQuickFilters = false)

/** Loads [url] into [imageView]. */
internal fun AppUtils.loadImage(url: String, imageView: ImageView) = loadImage(url, target = imageView)
