package app.store.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2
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

    val mutableStoreInfo = X_2<StoreInformation?>()
    val storeInfo: X_2<StoreInformation?> = mutableStoreInfo

    val mutableLocation = X_2<Any?>()
    val location: X_2<Any?> = mutableLocation

    /**
     * These are read once at construction. Each is null when its key is absent.
     */
    val storeId: StoreId? = savedStateHandle.get<StoreId>("storeId")
    val displayType = savedStateHandle.get<String>("displayType")
    val fillerType = savedStateHandle.get<String>("fillerType")
    val openedFrom = savedStateHandle.get<String>("openedFrom")

    // Any failure while resolving the location yields no location.
    suspend fun loadLocation(): LatLngInfo? {
        // With location disabled no lookup is tried, and callers get null just as on a failed
        // lookup.
        return if (locationManager.isLocationEnabled())
            runCatching {
                locationManager.getCurrentLocation()
            }.getOrNull()
        else null
    }
}
