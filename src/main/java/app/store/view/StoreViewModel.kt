/*
 * Holds the store screen's inputs and outputs: the saved-state arguments read once at creation,
 * the store information and location streams, and the location lookup used for store requests.
 * Location is requested only when it is enabled, so a disabled location service yields null
 * without calling getCurrentLocation.
 */
package app.store.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.StoreInformation
import app.userstate.LocationManager
import app.api2.StoreRepository
import app.analytics2.EventTrackingManager

class StoreViewModel(
    val storeRepository: StoreRepository,
    val eventTrackingManager: EventTrackingManager,
    val locationManager: LocationManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val analytics: EventTrackingManager get() = eventTrackingManager

    val mutableStoreInfo = MutableLiveData<StoreInformation?>()
    /**
     * The storeInfo and location properties are the same LiveData objects as their mutable
     * counterparts, so writes through either name reach the same observers.
     */
    val storeInfo: MutableLiveData<StoreInformation?> = mutableStoreInfo

    val mutableLocation = MutableLiveData<Any?>()
    val location: MutableLiveData<Any?> = mutableLocation

    /**
     * A missing storeId stays null, which makes the store load return without a request.
     */
    val storeId: StoreId? = savedStateHandle.get<StoreId>("storeId")
    val displayType = savedStateHandle.get<String>("displayType")
    val fillerType = savedStateHandle.get<String>("fillerType")
    val openedFrom = savedStateHandle.get<String>("openedFrom")

    // Any failure while resolving the location yields no location.
    suspend fun loadLocation(): LatLngInfo? {
        return if (locationManager.isLocationEnabled())
            runCatching {
                locationManager.getCurrentLocation()
            }.getOrNull()
        else null
    }
}
