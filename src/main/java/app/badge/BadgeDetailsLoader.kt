/*
 * Loads one badge type's details for the user's current location and stores them in the view
 * model's userBadgeDetails. It can run as a suspend block that takes a CoroutineScope; the scope
 * is ignored and load does the work.
 */
package app.badge

import com.app.tgtg.model.remote.badge.request.UserBadgeDetailsRequest
import kotlinx.coroutines.CoroutineScope

class BadgeDetailsLoader(
    private val actionDsl: UserBadgeViewModel,
    private val badgeType: Int
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine block (the launcher hands the continuation separately). */
    constructor(actionDsl: UserBadgeViewModel, badgeType: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(actionDsl, badgeType)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val badgesRepository = actionDsl.badgesRepository
        // The badge type is sent as its decimal string, together with the location provider's
        // lat/lng info.
        val request = UserBadgeDetailsRequest(
            badgeType.toString(),
            actionDsl.locationProvider.getLatLngInfo()
        )
        // Only a successful fetch writes the state, so a failed fetch leaves the previous details
        // in place.
        badgesRepository.fetchUserBadgeDetails(request).onSuccess {
            actionDsl.userBadgeDetails.value = it
        }
    }
}
