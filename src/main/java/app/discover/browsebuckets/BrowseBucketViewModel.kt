/*
 * Holds the state of the bucket browsing screen and runs the search that fills it. search stores
 * the query, passes true to loadingState.k, then fetches a filtered bucket from
 * DiscoverBucketsRepository in viewModelScope and hands the result to bucketsState. The other
 * repositories and the tracking manager are not used here; they are exposed for callers such as
 * the favourite toggle. Each LiveData has two names that refer to the same object.
 */
package app.discover.browsebuckets

import app.analytics2.EventTrackingManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import app.events.UiEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.api2.DiscoverBucketsRepository
import app.api2.EventRepository
import app.widget.FavouriteWidgetRepository

class BrowseBucketViewModel(
    val itemRepository: DiscoverBucketsRepository,
    val eventRepository: EventRepository,
    val eventTrackingManager: EventTrackingManager,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
) :
    ViewModel() {
    val bucketsState: MutableLiveData<DiscoverBucket> = MutableLiveData()
    val buckets: MutableLiveData<DiscoverBucket> = bucketsState

    val loadingState = MutableLiveData<Boolean?>()
    val loading = loadingState

    val emptyState = MutableLiveData<Boolean>()
    val empty = emptyState

    val messageState: MutableLiveData<UiEvent<Boolean>?> = MutableLiveData()
    val message = messageState

    var searchQuery: String? = null
    /**
     * Passed as the second SingleBucketPaging argument in every search request.
     */
    val pageSize = 50

    fun search(query: String) {
        searchQuery = query

        // An empty query only sets emptyState; the request below is still made.
        when (query.length) {
            0 -> emptyState.k(true)
            else -> {}
        }

        loadingState.k(true)

        viewModelScope.launch {
            try {
                // searchQuery is read again when the coroutine runs, so a newer search made in the
                // meantime takes its place.
                val query = searchQuery ?: return@launch
                val result = itemRepository.fetchFilteredBucket(BucketFillerType(query),
                    SingleBucketPaging(0, pageSize), true)
                result.onSuccess { response ->
                    val bucket = response.bucket
                    if (bucket != null) {
                        bucketsState.k(bucket)
                    }

                    // After a success, loading is turned off on the main thread 500 ms later;
                    // failures turn it off at once.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ loadingState.k(false) }, 500)
                }
                result.exceptionOrNull()?.let { error ->
                    loadingState.k(false)
                    if (error is CancellationException) {
                        throw error
                    }
                }
            } catch (e: Throwable) {
                loadingState.k(false)
            }
        }
    }
}
