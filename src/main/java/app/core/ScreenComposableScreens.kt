package app.core

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.torlania.ui.TorlaNiaScreen
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity

/**
 * The v2 list of open special rewards below a header of [padding] dp: [onDismiss] is the way back,
 * [onPastClick] opens the past rewards, which are offered only when [hasPastRewards].
 */
@Composable
fun ScreenComposable(
    padding: Float,
    rewards: List<*>?,
    hasPastRewards: Boolean,
    onPastClick: () -> Unit,
    onRewardSelected: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<SpecialRewardsActivity>().first()
    TorlaNiaScreen.Content(rewards, hasPastRewards, activity.viewModel, onDismiss, onRewardSelected, onPastClick, padding)
}
