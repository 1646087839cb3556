package app.referral

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.DismissibleCard
import com.app.tgtg.R

/**
 * The profile's reminder to invite friends: [isNewPeriod] while a referral period has just begun,
 * otherwise the later nudge. A tap runs [onClick], the cross [onDismiss], the button [onAction].
 */
@Composable
fun ReferralNotificationPanel(
    elevation: Float,
    isNewPeriod: Boolean,
    onClick: Function0<*>,
    onDismiss: Function0<*>,
    onAction: Function0<*>,
) {
    DismissibleCard(
        elevation = elevation,
        title = stringResource(if (isNewPeriod) R.string.profile_referral_panel_new_title else R.string.profile_referral_panel_old_title),
        body = stringResource(if (isNewPeriod) R.string.profile_referral_panel_new_body else R.string.profile_referral_panel_old_body),
        onClick = { onClick.invoke() },
        onDismiss = { onDismiss.invoke() },
        actionText = stringResource(R.string.profile_card_action),
        onAction = { onAction.invoke() },
    )
}
