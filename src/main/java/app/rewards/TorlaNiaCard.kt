package app.rewards

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.DismissibleCard
import com.app.tgtg.R

/** The profile card that tells the user a store's special reward is waiting. */
@Composable
fun TorlaNiaCard(elevation: Float, onClick: () -> Unit, onDismiss: () -> Unit) {
    DismissibleCard(
        elevation = elevation,
        title = stringResource(R.string.profile_special_reward_card_title),
        body = stringResource(R.string.profile_special_reward_card_body),
        onClick = onClick,
        onDismiss = onDismiss,
    )
}
