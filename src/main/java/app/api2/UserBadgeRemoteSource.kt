/*
 * Forwards each badge request to one ApiService call and returns its Result as received, with no
 * mapping, caching or retrying.
 */
package app.api2

import app.api.ApiService as TgtgApi
import com.app.tgtg.model.remote.badge.request.UserBadgeDetailsRequest
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse

class UserBadgeRemoteSource(private val apiService: TgtgApi) {

    suspend fun fetchBadgeList(): Result<UserBadgesResponse> {
        return apiService.getUserBadges()
    }

    /**
     * The request goes through exactly as given; nothing is checked here.
     */
    suspend fun fetchUserBadgeDetails(request: UserBadgeDetailsRequest): Result<UserBadgeDetailsResponse> {
        return apiService.getUserBadgeDetails(request)
    }
}
