/*
 * Builds the body of a bottom sheet in one of two modes, chosen by the constructor used. The first
 * constructor sets up a modal that inflates a view-binding layout and wires it to an order, a
 * coroutine scope and a RedeemListener. The second sets up a Compose card with texts, a
 * StatCounter and a formatted line, plus a Lottie overlay shown while a caller-owned MutableState
 * is true. drawContent picks the branch from isDataBinding, so each branch reads only the fields
 * its own constructor filled.
 */
package app.order.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.orderview.ui.RedeemListener
import app.ui.badges.BadgeScreenLambda
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tgtg.model.remote.order.Order
import components.StatCounter
import kotlinx.coroutines.CoroutineScope
import model.StatSource
import theme.AppColors
import theme.AppTypography

internal class RedeemSheetContent {
    private val modifier: Modifier
    /**
     * Holds the Order in modal mode and the tertiarycolor string in card mode, and each branch
     * casts it back to the type its constructor stored.
     */
    private val prefrence: Any?
    private val onDismiss: () -> Unit
    /**
     * Holds payload in modal mode, which goes to BadgeScreenLambda, and provider in card mode,
     * which goes to StatCounter.
     */
    private val isReserved: Int
    private val scope: CoroutineScope?
    private val callbacks: RedeemListener?

    private val isDataBinding: Boolean
    /**
     * Is non-null only in card mode. The caller owns this state, so when the caller writes true to
     * it, the overlay is recomposed in.
     */
    private val state: MutableState<Boolean>?
    private val dpValueState: MutableState<Dp>?

    // Content of the modal bottom sheet
    constructor(modifier: Modifier, order: Order, scope: CoroutineScope, onDismiss: () -> Unit, payload: Int, callbacks: RedeemListener) {

        // false selects ModalContent in drawContent.
        this.isDataBinding = false
        this.modifier = modifier
        this.prefrence = order
        this.scope = scope
        this.onDismiss = onDismiss
        this.isReserved = payload
        this.callbacks = callbacks

        // The card-only fields stay null here, because ModalContent never reads them.
        this.state = null
        this.dpValueState = null
    }

    // Content of the card
    constructor(modifier: Modifier, provider: Int, tertiarycolor: String, onDismiss: () -> Unit, showCanceledContent: MutableState<Boolean>, dpValueState: MutableState<Dp>) {

        // true selects CardContent in drawContent.
        this.isDataBinding = true
        this.modifier = modifier
        this.isReserved = provider
        this.prefrence = tertiarycolor
        this.onDismiss = onDismiss

        // scope and callbacks stay null, because only ModalContent reads them.
        this.scope = null
        this.callbacks = null
        this.state = showCanceledContent
        this.dpValueState = dpValueState
    }

    /**
     * The mode is fixed at construction, so a given instance always draws the same branch.
     */
    @Composable
    fun drawContent(scope: ColumnScope) {
        if (isDataBinding) {
            CardContent()
        }else {
            ModalContent()
        }
    }

    @Composable
    private fun ModalContent() {
        // The cast and the !! unwraps rely on the first constructor having run, which the
        // isDataBinding check in drawContent ensures.
        val order = prefrence as Order
        val redeemScope = scope!!
        val redeemListener = callbacks!!
        // remember is keyed on all five inputs, so a new BadgeScreenLambda is built only when one
        // of them changes. Otherwise the same update lambda is reused across recompositions.
        val inflate = remember(order, redeemScope, onDismiss, isReserved, redeemListener) {
            BadgeScreenLambda(order, redeemScope, onDismiss, isReserved, redeemListener)
        }

        // RedeemSheetInflater serves as the factory that inflates the layout, and the remembered
        // lambda is the update block run against that binding.
        AndroidViewBinding(
            factory = RedeemSheetInflater,
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            update = inflate
        )
    }

    @Composable
    private fun CardContent() {
        // The outer Box stacks the card column and, when state is true, a full-size overlay drawn
        // on top of it.
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {

                // The caller's modifier is applied here and on the overlay, not on the outer Box.
                Box(
                    modifier = modifier.fillMaxWidth().wrapContentHeight()
                ) {
                    // Close button in the top end corner
                    Image(
                        painter = painterResource(id = 2131231304),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(dimensionResource(2131166120))
                            .align(Alignment.TopEnd)
                            .composed {
                                // composed gives remember a composition, so one
                                // MutableInteractionSource survives recompositions. indication =
                                // null means taps show no ripple, and each tap calls onDismiss.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { onDismiss() }
                                )
                            },
                        alignment = Alignment.TopEnd
                    )

                    Column(
                        modifier = Modifier.padding(
                            start = dimensionResource(2131166120),
                            top = dimensionResource(2131166120),
                            end = dimensionResource(2131166120)
                        )
                    ) {
                        Text(
                            text = stringResource(2132018488),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppColors.confirmationText,
                            textAlign = TextAlign.Start,
                            style = AppTypography.title
                        )

                        Text(
                            text = stringResource(2132018481),
                            modifier = Modifier
                                .padding(top = dimensionResource(2131166116))
                                .fillMaxWidth(),
                            color = AppColors.confirmationText,
                            textAlign = TextAlign.Start,
                            style = AppTypography.body
                        )
                    }
                }

                // isReserved, which holds provider from the card constructor, is passed with
                // StatSource.PROFILE, and the counter is centred horizontally.
                StatCounter(
                    Modifier
                        .padding(vertical = dimensionResource(2131166120))
                        .align(Alignment.CenterHorizontally),
                    StatSource.PROFILE,
                    isReserved
                )

                // prefrence holds tertiarycolor in card mode, so the String cast matches what the
                // constructor stored, and the value fills the format string's placeholder.
                Text(
                    text = String.format(stringResource(2132018482), prefrence as String),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(2131166120),
                            end = dimensionResource(2131166120),
                            bottom = dimensionResource(2131166120)
                        )
                        .align(Alignment.CenterHorizontally),
                    color = AppColors.confirmationText,
                    textAlign = TextAlign.Center,
                    style = AppTypography.detail
                )
            }

            // Reading state.value here subscribes this composable, so flipping the value from
            // outside adds or removes the overlay on the next recomposition.
            if (state!!.value) {
                // The composition loads asynchronously, and composition.value stays null until the
                // asset is parsed, so the animation appears only after loading.
                val composition = rememberLottieComposition(LottieCompositionSpec.Asset("clap_blob.json"))
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(AppColors.overlayBackground)
                ) {
                    // The clip plays twice and then stops, and its height comes from the
                    // caller-owned dpValueState.
                    LottieAnimation(
                        composition = composition.value,
                        modifier = Modifier
                            .height(dpValueState!!.value)
                            .align(Alignment.TopCenter),
                        iterations = 2
                    )
                    // The text is aligned TopCenter in the same Box, so it draws over the top of
                    // the animation.
                    Text(
                        text = stringResource(2132018480),
                        modifier = Modifier
                            .padding(dimensionResource(2131166120))
                            .align(Alignment.TopCenter),
                        color = AppColors.overlayText,
                        style = AppTypography.overlay
                    )
                }
            }
        }
    }
}
