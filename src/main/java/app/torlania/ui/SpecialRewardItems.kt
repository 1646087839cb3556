/*
 * Renders one reward card by index. Each card gets an expiry flag from DateHelper and a click
 * handler whose form depends on mode.
 */
package app.torlania.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.torlania.DateHelper
import app.ui.item.ItemCard
import com.app.tgtg.model.remote.torlania.SpecialRewardV1

class SpecialRewardItems(
    private val rewards: List<SpecialRewardV1>,
    private val dateHelper: DateHelper,
    private val onItemClick: (SpecialRewardV1) -> Unit,
    private val mode: Int,
) {

    @Composable
    fun renderItem(item: LazyItemScope, index: Int) {
        // index must be within rewards, or the lookup throws IndexOutOfBoundsException.
        val reward = rewards[index]
        val isExpired = dateHelper.isExpired(rewards[index].expirationDate)

        // Mode 0 looks the reward up by index, other modes forward what the card reports
        val onClick: (SpecialRewardV1) -> Unit = when (mode) {
            // Mode 0 ignores the card's argument and always reports rewards[index].
            0 -> { _ -> onItemClick(rewards[index]) }
            else -> { clicked -> onItemClick(clicked) }
        }
        ItemCard(reward = reward, isExpired = isExpired, onClick = onClick)
    }
}
