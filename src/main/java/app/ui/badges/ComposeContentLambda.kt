/*
 * Composes one of several bodies depending on kind, and reads subject, action and extra as
 * different types for each kind: a bottom dialog banner, a top bar with remembered click handlers,
 * a charity screen, and voucher, badge-reward and conflict cards. Every card path builds a
 * modifier and colors, then gives CardSurface.card a content lambda made by
 * ComposableLambdaFactory under a fixed key. The three untyped fields are cast where they are
 * used, so a kind paired with arguments of the wrong types fails with ClassCastException during
 * composition. Any kind outside 0 to 4, negative ones included, takes the conflict card path.
 */
package app.ui.badges

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import app.actions.HomeTab
import app.actions.RecurrenceType
import app.badge.UserBadgeViewModel
import app.charity.CharityScreen
import app.clicks.BadgeClickAction
import app.conflict.ConflictContent
import app.core.ComposableLambdaFactory
import runtime.ComposeUtils
import app.home.CharityHomeViewModel
import app.input.InputKeys
import app.rewards.BadgeRewardItem
import app.state.ServerSelectFragment
import app.ui.cards.CardSurface
import app.ui.material.CardStyles
import app.ui.shapes.Shapes
import theme.AppColors
import app.ui.util.UiHelpers
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.voucher.BasicVoucher
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Composable content selected by [kind]:
 *  0 -> dialog banner
 *  1 -> top bar
 *  2 -> charity screen
 *  3 -> voucher card
 *  4 -> badge card
 *  else -> conflict card
 */
internal class ComposeContentLambda(val kind: Int, val subject: Any?, val action: Any?, val extra: Any?) : (Composer, Int) -> Unit {

    // Shortcut for the top bar content (kind 1)
    constructor(onClick: () -> Unit, viewModel: UserBadgeViewModel, state: MutableState<*>) : this(1, viewModel, onClick, state)

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, 2 and 3 is 2, so the body may be skipped; with changed = 3 or 0 it
        // always composes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // The LocalView's parent must be a DialogWindowProvider, so this kind only works
                // inside a dialog window. Gravity 80 is Gravity.BOTTOM, and a dim amount of 0
                // leaves the content behind the dialog undimmed.
                val dialogWindowProvider = composer.consume(LocalView).parent as DialogWindowProvider
                dialogWindowProvider.window.setGravity(80)
                dialogWindowProvider.window.setDimAmount(0f)

                val base = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.d(subject as Modifier, 1.0f)
                )
                val onDismiss = action as () -> Unit
                // Taps anywhere on the banner's area call onDismiss through the pointer input
                // handler.
                val tapHandler = TapHandler(2, onDismiss)
                val tappable = ComposeUtils.withPointerInput(base, InputKeys.DEFAULT, tapHandler)
                val margin = ComposeUtils.dimen(R.dimen.activity_vertical_margin, composer)
                val innerMargin = ComposeUtils.dimen(R.dimen.activity_vertical_margin, composer)
                // The second value is the horizontal margin plus the vertical margin; with both
                // margins at 16 it is 32.
                val padded = androidx.compose.foundation.layout.a_2.r(
                    tappable,
                    margin,
                    ComposeUtils.dimen(R.dimen.activity_horizontal_margin, composer) + innerMargin
                )
                val cornerRadius = 8f
                val innerShadow = AppColors.shadowInner
                val shadowed = androidx.compose.ui.draw.a_2.j(padded, cornerRadius, null, false, innerShadow, innerShadow, 6)
                val outerShadow = AppColors.shadowOuter
                // Two shadows are stacked, radius 8 with the inner colors and then 13 with the
                // outer colors. The card's rounded shape reuses the same 8.
                val doubleShadowed = androidx.compose.ui.draw.a_2.j(shadowed, 13f, null, false, outerShadow, outerShadow, 6)
                val colors = CardStyles.colors(AppColors.bannerBackground, composer, 6)
                CardSurface.card(
                    doubleShadowed, Shapes.rounded(cornerRadius), colors, null, null,
                    ComposableLambdaFactory.create(-1332995736, BannerDetailContent(extra as UserBadgeBannerDetail, 2), composer),
                    composer, 196608, 24
                )
            }
            1 -> {
                // Separate replace groups keep the click handler's slot apart from the state
                // action's slot.
                composer.startReplaceGroup(1260115302)
                val click = action as () -> Unit
                val clickChanged = composer.changed(click)
                val viewModel = subject as UserBadgeViewModel
                // Uses the non-short-circuit or, so both change checks always run and read their
                // slots. With || a changed click would skip changedInstance and shift the slot
                // reads that follow.
                val invalid = clickChanged or composer.changedInstance(viewModel)
                var clickAction = composer.rememberedValue()
                // BadgeClickAction is rebuilt when the click or the view model changes, or on
                // first composition when the slot still holds Composer.Empty.
                if (invalid || clickAction === Composer.Empty) {
                    clickAction = BadgeClickAction(23, click, viewModel)
                    composer.updateRememberedValue(clickAction)
                }
                val onBadgeClick = clickAction as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1260121407)
                val state = extra as MutableState<*>
                val rememberedState = composer.rememberedValue()
                // A value already held in the slot is reused without checking the state. Only an
                // empty slot calls rememberStateAction.
                val onStateAction = (if (rememberedState === Composer.Empty)
                    app.outlined.ComposerHelpers.rememberStateAction(state, 1, composer) else rememberedState) as () -> Unit
                composer.endReplaceGroup()
                UiHelpers.showTopBar(onBadgeClick, onStateAction, composer, 48)
            }
            2 -> {
                val vm = subject as ServerSelectFragment
                val tab = HomeTab
                // page may be null, because the state's value is cast to Int?.
                val page = (action as MutableState<*>).value as Int?
                val vm2 = extra as CharityHomeViewModel
                val mode = runBlocking(EmptyCoroutineContext) { vm2.loadMode() }
                // Any mode other than "MODIFY" maps to WEEKLY.
                val recurrenceType = if (runBlocking(EmptyCoroutineContext) { vm2.loadMode() } == "MODIFY") RecurrenceType.MODIFY else RecurrenceType.WEEKLY
                composer.startReplaceGroup(698818822)
                val changedArg = composer.changedInstance(vm2)
                var rememberedValue = composer.rememberedValue()
                // The select handler is remembered per CharityHomeViewModel instance and is
                // rebuilt when a different instance arrives.
                if (changedArg || rememberedValue === Composer.Empty) {
                    rememberedValue = atd.e.a_2(vm2, 6)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onSelect = rememberedValue as Function1<*, *>
                composer.endReplaceGroup()
                CharityScreen.invoke(null, vm, tab, page, mode, recurrenceType, onSelect, composer, 0x180, 0x1)
            }
            3 -> {
                // Voucher card with no modifier and a corner radius of 12. Its body is a
                // CardBodyContent built from the voucher, the action and the list.
                CardSurface.card(
                    null, Shapes.rounded(12f), CardStyles.colors(AppColors.primary, composer, 6), null, null,
                    ComposableLambdaFactory.create(
                        -562156627,
                        CardBodyContent(subject as BasicVoucher, action as () -> Unit, extra as List<*>, 14),
                        composer
                    ),
                    composer, 196608, 25
                )
            }
            4 -> {
                // Three of the padding values use card_width_default and the last one uses
                // card_width_normal.
                val modifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(Modifier, 1.0f)),
                    ComposeUtils.dimen(R.dimen.card_width_default, composer),
                    ComposeUtils.dimen(R.dimen.card_width_default, composer),
                    ComposeUtils.dimen(R.dimen.card_width_default, composer),
                    ComposeUtils.dimen(R.dimen.card_width_normal, composer)
                )
                val colors = CardStyles.colors(AppColors.primary, composer, 6)
                // Only this badge card passes an elevation; every other card passes null in that
                // position.
                CardSurface.card(
                    modifier, Shapes.rounded(16f), colors, CardStyles.elevation(2f, 62), null,
                    ComposableLambdaFactory.create(
                        -1288735426,
                        CardBodyContent(subject as BadgeRewardItem, action as () -> Unit, extra as () -> Unit, 15),
                        composer
                    ),
                    composer, 196608, 16
                )
            }
            else -> {
                // The conflict card takes its base modifier from subject, while the badge card
                // starts from a plain Modifier.
                val modifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(subject as Modifier, 1.0f)),
                    ComposeUtils.dimen(R.dimen.activity_vertical_margin, composer)
                )
                val colors = CardStyles.colors(AppColors.primary, composer, 6)
                CardSurface.card(
                    modifier, Shapes.rounded(16f), colors, null, null,
                    ComposableLambdaFactory.create(1599330333, ConflictContent(action as () -> Unit, extra as () -> Unit, 3), composer),
                    composer, 196608, 24
                )
            }
        }
    }
}
