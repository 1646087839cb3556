package app.favorites

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.ContextType
import app.analytics2.Impression
import app.api2.DiscoverBucketsRepository
import app.di.Navigator
import app.util.ImpressionTracker
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.discover.response.DiscoverSingleBucketResponse
import com.app.tgtg.model.remote.item.response.BasicItem

/** Opens a bag from a list card; [card] is the list it was shown in, [screenName] the screen. */
fun Navigator.openItemView(
    targetActivity: Class<out Activity>,
    originActivity: Activity,
    itemId: String,
    isFromDeeplink: Boolean?,
    card: String?,
    screenName: String?,
) = openItemView(
    itemActivityClass = targetActivity,
    hostActivity = originActivity,
    itemId = itemId,
    enterFrom = card,
    isFromDeeplinkBottomSheet = isFromDeeplink == true,
    openedFrom = screenName,
)

/** Reports the list rows on screen; [itemViewedCount] rows sit above this list. */
fun ImpressionTracker.trackVisibleItems(
    items: List<Any?>,
    layoutManager: LinearLayoutManager,
    type: ContextType,
    forYouType: String?,
    itemViewedCount: Int,
    trackScreenView: (Impression) -> Unit,
) = trackVisibleItems(
    items = items.map { it as? BasicItem },
    layoutManager = layoutManager,
    contextType = type,
    pageName = forYouType,
    shelfPosition = itemViewedCount,
    listener = trackScreenView,
)

/** One page of a bucket by its filler type; the favourites buckets take no quick filters. */
suspend fun DiscoverBucketsRepository.fetchFilteredBucket(
    bucketFillerType: BucketFillerType,
    paging: SingleBucketPaging,
    isNewGallery: Boolean,
): Result<DiscoverSingleBucketResponse> = fetchFilteredBucket(bucketFillerType, paging, useQuickFilters = isNewGallery)
