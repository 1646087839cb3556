/*
 * Publishes the special reward when an id exists; without one, returns early and leaves isLoading
 * unchanged.
 */
package app.order2

suspend fun OrderViewModel.loadSpecialReward() {
    val rewardId = specialRewardId() ?: return
    specialRewardRepository.getSpecialReward(rewardId).onSuccess { _rewardFlow.value = it }
    isLoading.value = false
}
