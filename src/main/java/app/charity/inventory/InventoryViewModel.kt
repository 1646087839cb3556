/*
 * Loads a charity's products once, when the view model is created, and publishes the outcome
 * through one state flow that starts at LoadingState. The init block reads the InventoryScreen
 * arguments from the saved state and asks the repository for that item's products. On success it
 * sets InventorySuccess with the products and category labels, then records the screen view.
 */
package app.charity.inventory

import H8.g_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import app.api2.CharityOrderRepository
import app.core.InventoryScreen
import com.app.tgtg.model.remote.ItemId
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

internal class InventoryViewModel(
    private val charityRepository: CharityOrderRepository,
    private val savedStateHandle: SavedStateHandle,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    private val _mainState: MutableStateFlow<Any?> = MutableStateFlow(LoadingState.INSTANCE)
    /**
     * Same flow object as _mainState, so collectors see every emission.
     */
    val state: MutableStateFlow<Any?> = _mainState
    init {
        viewModelScope.launch {
            val arguments = g_2.b0(savedStateHandle, InventoryScreen::class, emptyMap())
            val charityId = ItemId(arguments.charityItemId)
            charityRepository.getCharityProducts(charityId.value).onSuccess { result ->
                _mainState.tryEmit(
                    InventorySuccess(
                        products = result.products,
                        categories = result.categories.map { it.label },
                    ),
                )
                eventTrackingManager.trackScreen(AnalyticsEvent.SCREEN_INVENTORY)
            }.onFailure {
                // A failed load records no screen event.
                _mainState.tryEmit(ErrorState.INSTANCE)
            }
        }
    }
}
