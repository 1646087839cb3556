package screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.ui2.InvitationStateContentLambda
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.invitation.Invitation
import theme.AppColors
import theme.AppTypography

/** The app's R8-merged order and invitation composables, in their lowered form (composer and changed flags given). */
object FilterScreens {

    /** The invitation still waits for the friend. */
    @JvmStatic
    fun pendingInvitationContent(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Text(stringResource(R.string.invitation_pending), style = AppTypography.bodyEmphasized, color = AppColors.TextSecondary)
    }

    /** The friend has the order now. */
    @JvmStatic
    fun invitationContent(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Text(stringResource(R.string.invitation_accepted), style = AppTypography.bodyEmphasized, color = AppColors.accentText)
    }

    /**
     * An order handed to a friend: the invitation's state (animated as it changes), the order's own
     * [content], and, while the invitation waits, share ([onShare]) and take back ([onTakeBack]);
     * [onInfo] explains delegation. [sharing] and [takingBack] hold what the screen shows next.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun InvitationCard(
        invitation: Invitation,
        onShare: () -> Unit,
        onTakeBack: () -> Unit,
        onInfo: () -> Unit,
        sharing: MutableState<Any?>,
        takingBack: MutableState<Any?>,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.CardBackground),
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                AnimatedContent(targetState = invitation.state, label = "invitation") { state ->
                    InvitationStateContentLambda.invoke(this, state, currentComposer, 0)
                }
                (content as? (Composer, Int) -> Unit)?.invoke(currentComposer, 0)
                if (invitation.state == com.app.tgtg.model.remote.invitation.InvitationState.PENDING) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextButton(onClick = { sharing.value = true; onShare() }) { Text(stringResource(R.string.invitation_share)) }
                        TextButton(onClick = { takingBack.value = true; onTakeBack() }) { Text(stringResource(R.string.invitation_take_back)) }
                    }
                }
                TextButton(onClick = onInfo) { Text(stringResource(R.string.order_view_invitation_title)) }
            }
        }
    }

    /** The invitation card of a list row: its state, the whole card opening it through [onClick]. */
    @JvmStatic
    fun InvitationCard(invitation: Invitation, onClick: Function0<*>, composer: Composer, changed: Int) = callComposable(composer, changed) {
        Card(onClick = { onClick.invoke() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                AnimatedContent(targetState = invitation.state, label = "invitation") { state ->
                    InvitationStateContentLambda.invoke(this, state, currentComposer, 0)
                }
            }
        }
    }
}
