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

    /** An order's card: its store and pickup, then the caller's [content] in the card's column. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun OrderContentSection(order: com.app.tgtg.model.remote.order.Order, content: Function3<*, *, *, *>, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Card(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.CardBackground),
            ) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    order.storeNameAndBranch?.let { Text(it, style = AppTypography.bodyEmphasized) }
                    (content as Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
                }
            }
        }

    /** A store's item in a list: its name and how many are left; the card opens it through [onClick]. */
    @JvmStatic
    fun StoreItemCard(item: com.app.tgtg.model.remote.item.response.BasicItem, onClick: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(item.displayName, style = AppTypography.bodyEmphasized, modifier = Modifier.weight(1f))
                    Text(item.itemsAvailable.toString(), color = AppColors.TextSecondary)
                }
            }
        }

    /** The rating flow is done: its answers are sent and [activity] (when given) reports success. */
    @JvmStatic
    fun onRatingFinished(activity: android.app.Activity?, viewModel: app.explore.RatingViewModel) {
        viewModel.submitRating()
        activity?.setResult(android.app.Activity.RESULT_OK)
    }

    /** A minus/plus stepper showing [count] (1 when none); each press gives the new count, never below 1, to [onCountChange]. */
    @JvmStatic
    fun CountPicker(modifier: androidx.compose.ui.Modifier, count: Int?, onCountChange: (Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        callComposable(composer, changed) {
            val current = count ?: 1
            androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.TextButton(onClick = { onCountChange(maxOf(1, current - 1)) }, enabled = current > 1) { androidx.compose.material3.Text("-") }
                androidx.compose.material3.Text(current.toString())
                androidx.compose.material3.TextButton(onClick = { onCountChange(current + 1) }) { androidx.compose.material3.Text("+") }
            }
        }

    @JvmStatic
    fun FilterTextBlock(title: String?, description: String?, label: String?, value: String?, composer: Composer, changed: Int) =
        callComposable(composer, changed) { FilterTextBlockContent(title, description, label, value) }

    @JvmStatic
    fun FilterPager(
        firstTitle: String?, secondTitle: String?, pagerState: androidx.compose.foundation.pager.PagerState,
        onPageSelected: Function1<Int, *>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) { FilterPagerTabs(firstTitle, secondTitle, pagerState, { onPageSelected.invoke(it) }) }

    /** The profile's orders card ([sections.OrdersSection]). */
    @JvmStatic
    fun ProfilePage(
        elevation: Float, page: com.app.tgtg.model.remote.profile.response.ProfilePageResponse?, onOpenOrders: Function0<*>,
        onOpenHistory: Function0<*>, onOpenOrder: Function2<Any, Int, *>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        sections.OrdersSection(elevation, page, { onOpenOrders.invoke() }, { onOpenHistory.invoke() }, { order, position -> onOpenOrder.invoke(order, position) })
    }
}
