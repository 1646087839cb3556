/*
 * Holds the hidden-stores screen's state as LiveData. The list comes from one fetch of a discover
 * bucket, and failures go to errorEvent. Each public mutable field is paired with a read-only
 * LiveData getter over the same object.
 */
package app.solbenia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.DiscoverBucketsRepository
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.launch
import navigation.ActivityLaunchRequest

/**
 * The hidden stores the user has unlocked: loads them as a single discover bucket, removes one, and
 * hands the screen the store to open.
 */
class SolbeNiaViewModel(val bucketsRepository: DiscoverBucketsRepository) : ViewModel() {

    /** 0: stores shown, 1: no hidden stores, 2: the list is empty. */
    val stateLiveData = MutableLiveData<Int>()
    val includeShouldShowLoadingResult: LiveData<Int> get() = stateLiveData

    private val hiddenStores = MutableLiveData<List<BasicItem>>()
    val includeHasEmptyList: LiveData<List<BasicItem>> get() = hiddenStores

    val activityLaunchEvents = MutableLiveData<ActivityLaunchRequest>()
    val includeNoResults: LiveData<ActivityLaunchRequest> get() = activityLaunchEvents

    val errorEvent = MutableLiveData<Throwable>()

    private var started = false

    fun init() {
        // Only the first init loads, so later calls keep the current list; refresh always reloads.
        if (started) return
        started = true
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { refreshSolbeNia() }
    }

    suspend fun refreshSolbeNia() {
        // Only the first page of up to 100 stores is requested, and a bucket with null items shows
        // as an empty list. UnhideStoreTask also awaits this directly after an unlock.
        bucketsRepository.fetchFilteredBucket(BucketFillerType(HIDDEN_STORES_BUCKET), SingleBucketPaging(0, PAGE_SIZE), false)
            .onSuccess { hiddenStores.value = it.bucket.items.orEmpty() }
            .onFailure { errorEvent.value = it }
    }

    fun removeHiddenStore(item: BasicItem) {
        viewModelScope.launch { removeHiddenStoreCoroutine(item) }
    }

    companion object {
        const val HIDDEN_STORES_BUCKET = "HiddenStores"
        private const val PAGE_SIZE = 100
    }
}
