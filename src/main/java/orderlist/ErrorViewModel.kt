package orderlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import app.favorites.FavoriteItemWrapper
import app.order.OrderRepository
import com.app.tgtg.model.local.GenericErrors
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * The order history: the user's past orders by month, a page at a time. [ordersState] holds every month loaded
 * so far, [loadingState] whether a page is loading and [errorState] why none could be shown.
 */
class ErrorViewModel(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    val ordersState = MutableLiveData<List<FavoriteItemWrapper>>()
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<GenericErrors>()

    /** The next page to load; null before the first page (and after a refresh). */
    var pageCursor: Int? = null

    private val months = ArrayList<FavoriteItemWrapper>()
    private var loading = false
    private var lastPageReached = false

    /** Loads the next page (the first one when [pageCursor] is null) and appends its months. */
    fun loadOrders() {
        if (loading) return
        val page = pageCursor ?: 1
        if (page == 1) lastPageReached = false
        if (lastPageReached) return
        loading = true
        loadingState.value = true
        viewModelScope.launch {
            orderRepository.loadMonthlyOrders(page, PAGE_SIZE).fold(
                onSuccess = { result ->
                    if (page == 1) months.clear()
                    months += result.monthlyOrders.map { FavoriteItemWrapper(it, FavoriteItemWrapper.Type.BASE_ITEM) }
                    lastPageReached = result.monthlyOrders.isEmpty()
                    pageCursor = page + 1
                    ordersState.value = months.toList()
                    if (months.isEmpty()) errorState.value = GenericErrors.NoOrders { loadOrders() }
                },
                onFailure = { error ->
                    errorState.value = if (error is IOException) GenericErrors.Offline else GenericErrors.UnknownError { loadOrders() }
                },
            )
            loading = false
            loadingState.value = false
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
