package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.callComposable
import com.app.tgtg.model.remote.torlania.SpecialReward

/** The special reward's card in its lowered form, opening [reward] on click; bit 8 of [defaults] leaves [expanded] out (false). */
fun RewardCard(
    modifier: Modifier,
    height: Float,
    reward: SpecialReward,
    expanded: Boolean,
    onClick: Function1<SpecialReward, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = callComposable(composer, changed) {
    app.ui.rewards.RewardCard(
        modifier.clickable { onClick(reward) },
        height,
        reward,
        if (defaults and 8 != 0) false else expanded,
    )
}
