/*
 * Renders a full-width card laid out as a centered column. The card always shows a title. When CO2
 * savings data is present, it also shows a Lottie graphic with four tappable markers and two text
 * lines for the current CO2 value and the total. The card is a composable lambda called with a
 * column scope, a composer and change flags. It emits its layout node by hand and then emits its
 * children inside that node. Each marker's action is remembered per category. The two displayed
 * strings come from mutable states that are also handed to every marker action.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.order.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import app.profile.Co2Category
import app.ui.components.LottieMarkerData
import app.ui.components.LottieMarkers
import theme.AppColors
import theme.AppTypography
import app.ui.util.ColumnMeasurePolicies
import app.ui.util.ComposeErrors
import runtime.ComposeUtils
import app.ui.util.TextComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved

/**
 * titleRes is a string resource id. A null co2Saved hides everything below the title. Each of the
 * four info strings belongs to exactly one marker. co2Value and totalValue are read as state
 * during composition.
 */
class CO2SavedCard(
    val titleRes: Int,
    val co2Saved: ProfilePageCO2Saved?,
    val electricityInfo: String,
    val chargesInfo: String,
    val coffeeInfo: String,
    val showerInfo: String,
    val co2Value: MutableState<String>,
    val totalValue: MutableState<String>,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Renders unless the flag bits say the arguments are unchanged and the composer currently
        // allows skipping; in that case the else branch jumps to the group end.
        if ((p3 and 17) != 16 || !p2.skipping) {
            val modifier = Modifier.fillMaxWidth(1.0f)

            // Column layout node holding the card content
            val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.CenterHorizontally,
                p2,
                48
            )
            // The key hash, the composition locals and the materialized modifier are captured
            // before the node starts, then written into it below.
            val compositeKeyHash = p2.compoundKeyHash
            val localMap = p2.currentCompositionLocalMap
            val content = ComposeUtils.materializeModifier(p2, modifier)
            val factory = ComposeUiNode.Constructor
            if (p2.applier !is Applier<*>) {
                ComposeErrors.invalidApplier()
            }
            // Starts the column node, and endNode must close it at the end of this branch. On
            // first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(factory)
            } else {
                p2.useNode()
            }
            ComposeUtils.set(p2, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeUtils.set(p2, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only when the node is being inserted or when the hash
            // differs from the remembered one, so it is not reset on every recomposition.
            if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                p2.updateRememberedValue(compositeKeyHash)
                p2.apply(compositeKeyHash, setKeyHash)
            }
            ComposeUtils.set(p2, content, ComposeUiNode.SetModifier)

            val titleModifier = Modifier
                .padding(ComposeUtils.dimen(R.dimen.screen_padding, p2))
                .fillMaxWidth(1.0f)
            val title = ComposeUtils.stringResource(titleRes, p2)

            TextComposable.Text(
                text = title,
                modifier = titleModifier,
                color = AppColors.primary,
                textAlign = TextAlign.Center,
                style = AppTypography.title,
                composer = p2
            )

            // This group wraps the null check, so the slot layout stays consistent whether or not
            // the savings block is emitted. It is closed before endNode in both cases.
            p2.startReplaceableGroup(-1142022373)
            if (co2Saved != null) {
                val electricityLabel = Co2Category.ELECTRICITY.label()
                p2.startReplaceableGroup(344648436)
                // Uses the non-short-circuit or, so both changed calls run on every composition.
                // Each call records its argument in the slot table, and skipping one would shift
                // later slots. A new action with marker index 0 is built and stored when either
                // input differs or nothing is remembered yet.
                val electricityChanged = p2.changed(co2Saved) or p2.changed(electricityInfo)
                var onElectricity = p2.rememberedValue()
                if (electricityChanged || onElectricity == Composer.Empty) {
                    onElectricity = Co2MarkerAction(co2Saved, electricityInfo, co2Value, totalValue, 0)
                    p2.updateRememberedValue(onElectricity)
                }
                p2.endReplaceableGroup()
                // The remembered slot is typed Any?, so it is cast back to the function type that
                // the marker data expects.
                val electricity = LottieMarkerData(electricityLabel, onElectricity as () -> Unit, null)

                val chargesLabel = Co2Category.CHARGES.label()
                p2.startReplaceableGroup(344660334)
                val chargesChanged = p2.changed(co2Saved) or p2.changed(chargesInfo)
                var onCharges = p2.rememberedValue()
                if (chargesChanged || onCharges == Composer.Empty) {
                    // Follows the same remember pattern as electricity, keyed on chargesInfo with
                    // index 1. Coffee and shower follow with indexes 2 and 3.
                    onCharges = Co2MarkerAction(co2Saved, chargesInfo, co2Value, totalValue, 1)
                    p2.updateRememberedValue(onCharges)
                }
                p2.endReplaceableGroup()
                val charges = LottieMarkerData(chargesLabel, onCharges as () -> Unit, null)

                val coffeeLabel = Co2Category.COFFEE.label()
                p2.startReplaceableGroup(344673000)
                val coffeeChanged = p2.changed(co2Saved) or p2.changed(coffeeInfo)
                var onCoffee = p2.rememberedValue()
                if (coffeeChanged || onCoffee == Composer.Empty) {
                    onCoffee = Co2MarkerAction(co2Saved, coffeeInfo, co2Value, totalValue, 2)
                    p2.updateRememberedValue(onCoffee)
                }
                p2.endReplaceableGroup()
                val coffee = LottieMarkerData(coffeeLabel, onCoffee as () -> Unit, null)

                val showerLabel = Co2Category.SHOWER.label()
                p2.startReplaceableGroup(344685457)
                val showerChanged = p2.changed(co2Saved) or p2.changed(showerInfo)
                var onShower = p2.rememberedValue()
                if (showerChanged || onShower == Composer.Empty) {
                    onShower = Co2MarkerAction(co2Saved, showerInfo, co2Value, totalValue, 3)
                    p2.updateRememberedValue(onShower)
                }
                p2.endReplaceableGroup()
                val shower = LottieMarkerData(showerLabel, onShower as () -> Unit, null)

                // Plays the Lottie file with the markers listed as electricity, charges, coffee,
                // shower, the same order as the indexes 0 to 3 given to their actions.
                LottieMarkers.playHapticsForMarkers(
                    0,
                    3120,
                    1,
                    p2,
                    null,
                    "profilepage_co2e.json",
                    listOf(electricity, charges, coffee, shower)
                )

                val valueModifier = Modifier
                    .padding(
                        start = ComposeUtils.dimen(R.dimen.screen_padding, p2),
                        top = ComposeUtils.dimen(R.dimen.screen_padding, p2),
                        end = ComposeUtils.dimen(R.dimen.screen_padding, p2)
                    )
                    .fillMaxWidth(1.0f)
                // Reading the state value here subscribes this composition to it, so a new
                // co2Value string recomposes this text. The value line has no bottom padding and
                // the total line below has no top padding, so the two sit together.
                val str = co2Value.value
                TextComposable.Text(
                    text = str,
                    modifier = valueModifier,
                    color = AppColors.secondary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.value,
                    composer = p2
                )

                val totalModifier = Modifier
                    .padding(
                        start = ComposeUtils.dimen(R.dimen.screen_padding, p2),
                        end = ComposeUtils.dimen(R.dimen.screen_padding, p2),
                        bottom = ComposeUtils.dimen(R.dimen.screen_padding, p2)
                    )
                    .fillMaxWidth(1.0f)
                val str2 = totalValue.value
                TextComposable.Text(
                    text = str2,
                    modifier = totalModifier,
                    color = AppColors.secondary,
                    textAlign = TextAlign.Center,
                    style = AppTypography.total,
                    composer = p2
                )
            }
            p2.endReplaceableGroup()
            p2.endNode()

        } else {
            p2.skipToGroupEnd()
        }
    }
}
