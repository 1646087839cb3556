package styles

import androidx.compose.runtime.Composer
import app.torlania.VoucherStatus
import com.app.tgtg.model.remote.torlania.SpecialReward

/** How a special reward card is drawn for the reward's status. */
object RewardStyle {
    private const val USED_ALPHA = 0.5f

    /** Redeemed and expired rewards are drawn faded; active ones at full opacity. */
    @JvmStatic
    fun contentAlpha(reward: SpecialReward, composer: Composer?): Float {
        val status = runCatching { VoucherStatus.valueOf(reward.status) }.getOrNull()
        return if (status == VoucherStatus.REDEEMED || status == VoucherStatus.EXPIRED) USED_ALPHA else 1f
    }
}
