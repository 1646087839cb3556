/*
 * Provides Compose screens to callers that pass the composer, changed flags and default mask
 * themselves. Each screen body runs through callComposable, which calls the lambda with that
 * composer and the changed value with its lowest bit set. The two show overloads both draw a
 * FilledButton. showCharityPlan builds a scrolling confirmation column for a CharityItem, and
 * showRewards lists rewards as expired ItemCards. createViewModel hands its arguments on unchanged
 * and returns the result.
 */
package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.buttons.FilledButton
import app.ui.components.callComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.torlania.RewardState
import app.ui.item.ItemCard
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import theme.AppTypography

/** Lowered entry points shared by several Compose screens. */
object ComposeScreens {
    /** viewModel(modelClass, owner, factory, extras): the owner's instance of [modelClass]. */
    @JvmStatic
    fun createViewModel(
        modelClass: Class<*>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): ViewModel = K8.i_2.T0(modelClass, owner, factory, extras, composer)

    /** A full-width filled button labelled [text]; the unnamed arguments are the defaults the mask selects. */
    @JvmStatic
    fun show(
        modifier: Modifier?, text: String, style: Any?, size: Any?, loading: Boolean, icon: Any?, colors: Any?,
        enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        // If bit 0x80 of defaults is set, the passed flag is ignored and the button is enabled.
        // For example, defaults = 0x80 with enabled = false still gives true, and defaults = 0
        // with enabled = false gives false.
        val isEnabled = (defaults and 0x80) != 0 || enabled
        // The lambda runs with this composer, and callComposable adds 1 to changed before the
        // call.
        callComposable(composer, changed) {
            // A null modifier falls back to the empty Modifier so FilledButton always receives
            // one.
            FilledButton(modifier = modifier ?: Modifier, text = text, enabled = isEnabled, onClick = onClick)
        }
    }

    /** The same button, always enabled. */
    @JvmStatic
    fun show(
        modifier: Modifier?, text: String, style: Any?, size: Any?, loading: Boolean, icon: Any?, colors: Any?,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        // This overload has no enabled parameter, so FilledButton uses its own default for it.
        callComposable(composer, changed) { FilledButton(modifier = modifier ?: Modifier, text = text, onClick = onClick) }
    }

    /**
     * The charity partner's confirmation of an item: its name and what it holds, then the button
     * that reserves it ([onContinue]), the terms ([onTerms]) and a way back ([onDismiss]).
     */
    @JvmStatic
    fun showCharityPlan(
        modifier: Modifier?, item: CharityItem, onContinue: () -> Unit, onTerms: () -> Unit, onDismiss: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // The padding comes after verticalScroll, so the 16dp is inside the scrolling content and
        // scrolls with it. Children are spaced 8dp apart.
        Column((modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(item.displayName, style = AppTypography.title)
            // The description line is shown only when the item's information has a non-null
            // description.
            item.information.description?.let { Text(it, style = AppTypography.body) }
            // The button that runs onContinue fills the column's width and uses the login screen's
            // continue string as its label.
            FilledButton(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.login_screen_continue), onClick = onContinue)
            TextButton(onClick = onTerms) { Text(stringResource(R.string.legal_terms)) }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        }
    }

    /** The rewards already used or expired, faded; [onClose] leaves, [onSelect] opens one. */
    @JvmStatic
    fun showRewards(
        rewards: List<SpecialRewardV1>?, state: RewardState, onClose: () -> Unit, onSelect: (Any?) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // The back button sits above the list and does not scroll with it.
        Column(Modifier.fillMaxSize()) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.rewards_back)) }
            LazyColumn {
                // A null rewards list shows as an empty list. Every card is drawn with isExpired =
                // true, and whatever value ItemCard passes to its click goes on to onSelect.
                items(rewards.orEmpty()) { reward -> ItemCard(reward, isExpired = true, onClick = { onSelect(it) }) }
            }
        }
    }
}
