/*
 * Fetches store data through the API service and wraps any given location in a StoreRequest.
 */
package app.api2

import app.api.ApiService as TgtgApi
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.store.requests.StoreRequest

class StoreRepository(private val apiService: TgtgApi) {

    suspend fun getMyStoreOnboardingSettings() = apiService.getMyStoreOnboardingSettings()

    /**
     * Needs a non-null location; the StoreId overload below also accepts null and unwraps the id's
     * value.
     */
    suspend fun getStore(storeId: String, latLngInfo: LatLngInfo) =
        apiService.getStore(storeId, StoreRequest(latLngInfo))

    /** Without a location the store comes without its distance. */
    suspend fun getStore(storeId: StoreId, latLngInfo: LatLngInfo?) =
        apiService.getStore(storeId.value, StoreRequest(latLngInfo))

}
