/*
 * Holds the store screen's state: its dependencies, values read from the saved state handle, and
 * three MutableLiveData, each exposed read-only as a LiveData view. StoreLoadLambda writes the
 * mutable ones from outside the class, which is why they are public. Observers should use the view
 * properties.
 */
package app.store.view

import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.item.StoreInformation
import app.userstate.LocationManager
import app.api2.StoreRepository

class StoreViewModel2(
    val storeRepository: StoreRepository,
    val eventTrackingManager: EventTrackingManager,
    val locationManager: LocationManager,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** The screen's event tracking, under the name the store page's click handlers use. */
    val analytics: EventTrackingManager get() = eventTrackingManager

    /**
     * Has no value until the first load. It is set to null when loading fails.
     */
    val storeInfoLiveData = MutableLiveData<StoreInformation?>()
    val storeInfoLiveDataView: LiveData<StoreInformation?> = storeInfoLiveData
    val fromDeeplinkLiveData = MutableLiveData<Boolean>()
    val fromDeeplinkLiveDataView: LiveData<Boolean> = fromDeeplinkLiveData
    val locationUnavailableLiveData = MutableLiveData<Boolean>()
    val locationUnavailableLiveDataView: LiveData<Boolean> = locationUnavailableLiveData

    /**
     * Read once at construction from the "store" key, so later changes to the handle don't reach
     * this value.
     */
    val storeInfo: StoreInformation? = savedStateHandle["store"]
    /**
     * Takes precedence over storeInfo's id when the store is loaded.
     */
    val storeId: StoreId? = savedStateHandle["store_id"]

    /**
     * Sends the screen event whether or not the store has loaded.
     */
    fun trackStoreScreen() {
        eventTrackingManager.track(AnalyticsEvent.SCREEN_STORE)
    }
}
