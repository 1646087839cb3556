/*
 * Forwards location search requests to the API service and returns what it yields.
 */
package app.api2

import app.api.ApiService as TgtgApi
import com.app.tgtg.model.remote.mapService.request.LocationRequest

class LocationRepository(
    private val apiService: TgtgApi
) {
    suspend fun searchLocation(request: LocationRequest) = apiService.searchLocation(request)
}
