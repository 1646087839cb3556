/*
 * Forwards special-reward calls to the API service one to one. Two methods are aliases:
 * fetchSpecialReward goes through getSpecialRewardOrder, and getSpecialReward goes through
 * fetchSeenEntry, so each pair reaches the same endpoint. The constructor takes a data store but
 * does not keep it as a property.
 */
package app.api2

import app.api.ApiService as TgtgApi

class SeenFlagRepository(
    private val apiService: TgtgApi,
    hasBeenSeenDataStore: HasBeenSeenDataStore,
) {

    suspend fun getTorlaNiaV1() = apiService.getTorlaNiaV1()

    suspend fun getTorlaNia() = apiService.getTorlaNia()

    suspend fun reserveSpecialRewardOrder(specialRewardId: String) =
        apiService.reserveSpecialRewardOrder(specialRewardId)

    suspend fun redeemSpecialReward(key: String) =
        apiService.redeemSpecialReward(key)

    suspend fun getSpecialRewardOrder(orderId: String) = apiService.getSpecialRewardOrder(orderId)

    suspend fun claimSpecialRewardOrder(key: String) =
        apiService.claimSpecialRewardOrder(key)

    suspend fun fetchSeenEntry(id: String) = apiService.getSpecialReward(id)

    /** The special reward an order earned. */
    suspend fun fetchSpecialReward(orderId: String) = getSpecialRewardOrder(orderId)

    suspend fun getSpecialReward(specialRewardId: String) = fetchSeenEntry(specialRewardId)
}
