/*
 * Draws the v1 special rewards lists, split into open and past rewards. Each composable finds the
 * SpecialRewardsActivity through the Compose context, reads the v1 response from its view model,
 * filters it by status and passes the result on for drawing.
 */
package app.torlania

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.torlania.ui.TorlaNiaContent
import com.app.tgtg.activities.tabmepage.settings.specialrewards.SpecialRewardsActivity
import com.app.tgtg.model.remote.torlania.SpecialRewardV1

/**
 * Walks from this context through each ContextWrapper's base context; first() throws
 * NoSuchElementException if no SpecialRewardsActivity is found.
 */
internal fun Context.specialRewardsActivity(): SpecialRewardsActivity =
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<SpecialRewardsActivity>().first()

/**
 * A status that is no VoucherStatus name maps to null and counts as not past, so such a reward
 * stays in the open list.
 */
private fun SpecialRewardV1.isPast(): Boolean =
    runCatching { VoucherStatus.valueOf(status) }.getOrNull().let { it == VoucherStatus.REDEEMED || it == VoucherStatus.EXPIRED }

/** The v1 list of open rewards (not redeemed or expired); a tapped reward goes to [onRewardSelected]. */
@Composable
fun ScreenContent(onRewardSelected: (Any?) -> Unit, onDismiss: () -> Unit) {
    val activity = LocalContext.current.specialRewardsActivity()
    // Nothing is drawn until the first v1 response arrives.
    val response = activity.viewModel.rewards.collectAsState().value ?: return
    // A missing list counts as empty.
    val rewards = response.torlaNiaV1.orEmpty().filterNot { it.isPast() }
    // remember keeps one DateHelper across recompositions.
    val dateHelper = remember { DateHelper() }
    TorlaNiaContent(rewards, dateHelper, { onRewardSelected(it) }, true, onDismiss, PaddingValues())
}

/** The v1 list of redeemed and expired rewards; leaving it hides the reward sheet through [onDismiss]. */
@Composable
fun ScreenContent2(onDismiss: () -> Unit) {
    val activity = LocalContext.current.specialRewardsActivity()
    // onDismiss runs when this list leaves the composition or the activity changes, which hides
    // the sheet.
    DisposableEffect(activity) { onDispose { onDismiss() } }
    val response = activity.viewModel.rewards.collectAsState().value ?: return
    val rewards = response.torlaNiaV1.orEmpty().filter { it.isPast() }
    val dateHelper = remember { DateHelper() }
    TorlaNiaContent(rewards, dateHelper, {}, false, onDismiss, PaddingValues())
}
