/*
 * Provides two variants of sales section content as one composable lambda; which variant is used
 * depends on the public constructor that built it. The animation variant shows an item card when
 * the profile state holds a value. Otherwise it shows a tappable Lottie animation in a
 * circle-clipped box, driven by the controller's int value. The scaffold variant wraps a scaffold
 * in padded, rounded surface styling and passes the shared state, the pending flag, the controller
 * and the callbacks into its content. The kind field selects the branch, and params holds a
 * different type for each kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.order.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.charity.ConfirmAction
import app.charity.LocationContinuation
import app.charity.LottieTapHandler
import app.charity.ProfileUiState
import app.sales.SalesScaffoldContent
import app.ui.item.ItemCard
import theme.AppColors
import layout.BoxMeasurePolicies
import app.material.ColumnSpacing
import app.ui.util.ComposableLambdaFactory
import app.ui.util.ComposeErrors
import runtime.ComposeUtils
import app.ui.util.PointerInputKey
import app.ui.util.Scaffold
import app.ui.util.UiHelpers
import com.airbnb.lottie.compose.LottieCompositionResult
import com.app.tgtg.R

/**
 * kind is 1 for the animation variant and 0 for the scaffold variant. params holds the
 * LottieCompositionResult or the selection callback to match, and modifier is set only for kind 0.
 * Only the two constructors below call this one, which keeps each kind paired with the params type
 * that renderContent casts to.
 */
class SalesSectionContent private constructor(
    val kind: Int,
    val modifier: Any?,
    val state: MutableState<ProfileUiState?>,
    val onAction: () -> Unit,
    val pendingState: MutableState<Boolean>,
    val controller: MutableIntState,
    val params: Any?) : (Composer, Int) -> Unit {

    constructor(
        state: MutableState<ProfileUiState?>,
        onAction: () -> Unit,
        pendingState: MutableState<Boolean>,
        controller: MutableIntState,
        lottie: LottieCompositionResult
    ) : this(1, null, state, onAction, pendingState, controller, lottie)

    constructor(
        modifier: Modifier,
        onAction: () -> Unit,
        onSelect: (ProfileUiState) -> Unit,
        state: MutableState<ProfileUiState?>,
        controller: MutableIntState,
        pendingState: MutableState<Boolean>
    ) : this(0, modifier, state, onAction, pendingState, controller, onSelect)

    /**
     * Branches on kind first. Each branch checks the low two flag bits and the composer's skipping
     * state on its own, and skips to the group end when nothing needs redrawing.
     */
    fun renderContent(composer: Composer, flags: Int) {
        if (kind != 0) {
            if ((flags and 3) != 2 || !composer.skipping) {
                val title = ComposeUtils.stringResource(R.string.sales_section_title, composer)
                val value = state.value
                composer.startReplaceableGroup(-638160945)
                // shown records whether the card path ran, so the animation is emitted only when
                // the state value was null at this read.
                var shown: ProfileUiState? = null
                if (value != null) {
                    val padded = Modifier.padding(
                        start = ComposeUtils.dimen(R.dimen.screen_padding, composer)
                    )
                    composer.startReplaceableGroup(-755714450)
                    // The confirm action is rebuilt only when onAction changes or nothing is
                    // remembered yet. pendingState is not a key here, so the stored action keeps
                    // the instance it was first built with.
                    val changed = composer.changed(onAction)
                    var action = composer.rememberedValue()
                    if (changed || action == Composer.Empty) {
                        action = ConfirmAction(onAction, pendingState, 1)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceableGroup()
                    ItemCard.ItemCard(padded, value, false, title, 0.0f, action as () -> Unit, composer, 0, 20)
                    shown = value
                }
                // Closing this group before the null branch keeps the card's slots separate from
                // the animation box that follows.
                composer.endReplaceableGroup()
                if (shown == null) {
                    // This cast holds because kind 1 is built only by the constructor that stores
                    // a LottieCompositionResult in params.
                    val lottie = params as LottieCompositionResult
                    // The box is padded and wrapped to its content size, then clipped to a circle
                    // and filled with the background color.
                    val padded = Modifier
                        .padding(start = ComposeUtils.dimen(R.dimen.screen_padding, composer))
                        .wrapContentSize()
                        .clip(CircleShape)
                        .background(AppColors.background, RectangleShape)
                    composer.startReplaceableGroup(-755697955)
                    // The semantics block is remembered per title, so it is rebuilt only when the
                    // title string changes.
                    val changed = composer.changed(title)

                    var action = composer.rememberedValue()
                    if (changed || action == Composer.Empty) {
                        action = LocationContinuation(title, 3)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceableGroup()

                    // mergeDescendants is false, so the box's semantics stay separate from those
                    // of its children.
                    val described = padded.semantics(
                        false,
                        action as SemanticsPropertyReceiver.() -> Unit
                    )
                    // The tap handler is built from onAction, the controller and the pending flag
                    // on every pass; it is not remembered.
                    val tapHandler = LottieTapHandler(6, onAction, controller, pendingState)
                    val clickable = ComposeUtils.pointerInput(described, PointerInputKey, tapHandler)

                    // Box layout node holding the animation
                    val measurePolicy = BoxMeasurePolicies.maybeCached(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val content = ComposeUtils.materializeModifier(composer, clickable)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                    }
                    // Follows the same manual node sequence as the card: start the node, create or
                    // reuse it, set the measure policy, locals, key hash and modifier, emit the
                    // children, then call endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, content, ComposeUiNode.SetModifier)
                    // Reads controller.intValue during composition, so a change to the controller
                    // recomposes the animation with the new value.
                    UiHelpers.showLottieAnimation(
                        lottie.value, null, false, false, 0.0f, controller.intValue, false,
                        false, false, false, null, false, false, null, null, false,
                        false, null, false, null,
                        composer, 0, 0, 0, 4194238
                    )
                    composer.endNode()
                }
                // Returns after either the card or the box, so the kind 0 code below never runs
                // for kind 1.
                return
            }
            composer.skipToGroupEnd()
            return
        }
        if ((flags and 3) != 2 || !composer.skipping) {

            // This cast holds only for kind 0, whose constructor stores a Modifier.
            val modifier = (this.modifier as Modifier).fillMaxWidth(1.0f).wrapContentHeight()
            val h = ComposeUtils.dimen(2131166122, composer)
            val v = ComposeUtils.dimen(2131166122, composer)
            // Vertical padding adds page_spacing to the same dimension used for horizontal
            // padding.
            val padded = modifier.padding(
                horizontal = h,
                vertical = v + ComposeUtils.dimen(R.dimen.page_spacing, composer)
            )
            val colors = ColumnSpacing.spacing(AppColors.surface, composer, 6)
            // The Int argument sets the corners as 12 percent of the shape's size, not as a dp
            // value.
            val corner = RoundedCornerShape(12)
            // Wraps the scaffold body in a composable lambda that carries the controller, the
            // state, the pending flag, onAction and the selection callback taken from params.
            val scaffoldContent = ComposableLambdaFactory.compose(
                -2137671611,
                SalesScaffoldContent(
                    controller,
                    state,
                    pendingState,
                    onAction,
                    params as (ProfileUiState) -> Unit
                ),
                composer
            )
            Scaffold.Scaffold(
                padded,
                corner,
                colors,
                null,
                null,
                scaffoldContent,
                composer,
                196608, 24
            )
            return
        }
        composer.skipToGroupEnd()
    }

    /**
     * Lets the object be used directly as a composable lambda; all of the work happens in
     * renderContent.
     */
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }
}
