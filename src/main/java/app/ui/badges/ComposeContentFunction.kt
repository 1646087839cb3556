/*
 * Renders one of many Compose cards, sheets, screens and click modifiers from a single class. The
 * integer type picks the content, and three untyped slots, first, second and third, carry that
 * content's inputs. The secondary constructors only reorder their arguments into those slots.
 * Callers then call invoke with a receiver whose kind depends on type: a ColumnScope for card
 * content, a Modifier for the click modifiers, or PaddingValues for full-screen scaffold content.
 * invoke routes to renderCard, composedModifier, renderScaffold or an inline list, and each branch
 * casts the slots to the kinds it expects, so a type paired with the wrong slot contents fails
 * with a ClassCastException during composition. Most click handlers are created through remember,
 * keyed on the values they capture, so recompositions reuse them until those values change.
 */
package app.ui.badges

import android.app.Activity
import android.os.Parcelable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.config.FeatureToggles
import app.ui.buttons.BorderedButton
import app.ui.buttons.FilledButton
import app.ui.buttons.TextLinkButton
import app.ui.charity.ConflictSelectionAction
import app.ui.charity.DeferredAction
import app.ui.chips.SelectableChip
import app.ui.components.LottieView
import app.ui.components.RoundedButton
import app.ui.components.SpecialRewardBadge
import app.ui.detail.ConflictChoiceButtons
import app.ui.detail.DetailScreen
import app.ui.feedback.FeedbackUiState
import app.ui.host.HostViewModel
import app.ui.hostgraph.HostNavGraph
import app.ui.hostroutes.StartRoute
import app.ui.info.InfoSheetContent
import app.ui.listing.ListingModel
import app.ui.menu.ProfileMenuAction
import app.ui.navigation.NavigationAction
import app.ui.options.OptionList
import app.ui.orders.OrderButtons
import app.ui.profile.ProfileViewModel
import app.ui.rating.ReasonToggleAction
import app.ui.rewards.RewardFragmentAction
import app.ui.settings.SettingsRow
import app.ui.ActionRunnable as SheetClickAction
import app.ui.sheet.SheetViewModel
import app.ui.store.StoreCallback
import app.ui.store.StoreHeader
import theme.AppColors
import app.ui.theme.AppSpacing
import theme.AppTypography
import theme.ButtonSize
import theme.ButtonVariant
import app.ui.transitions.NavTransitions
import app.ui.vouchers.VoucherStoreListContent
import app.util.buildLinkText
import app.util.formatDay
import app.util.formatPickupWindow
import app.util.formatTimeRange
import app.util.isToday
import app.util.isTomorrow
import atd.am.a_2
import com.airbnb.lottie.compose.LottieCompositionResult
import com.app.tgtg.activities.postpurchase.torlania.SpecialRewardCelebrationFragment
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.ItemState
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.Changes
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.UpdateNotificationType
import com.app.tgtg.model.remote.torlania.SpecialReward
import com.app.tgtg.model.remote.user.response.C2CReferralType
import com.app.tgtg.model.remote.user.response.charity.Conflict
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

// Composable content shared by several screens; [type] selects which content is drawn.
class ComposeContentFunction(
    val type: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) {

    /**
     * Reorders its arguments into the primary (type, first, second, third) layout, with the
     * Parcelable in second and the callback in first, so the rendering branches read the slots the
     * same way whichever constructor built the instance.
     */
    constructor(second: Parcelable, first: () -> Unit, third: Any?, type: Int) : this(type, first, second, third)

    /**
     * Builds the order card (type 8) with the order in third and an empty string in second;
     * renderCard shows second as the amount text, so cards built here show an empty amount next to
     * the refund wording.
     */
    constructor(order: Order?, first: () -> Unit) : this(8, first, "", order)

    /** The info card (type 0): a close action, the highlighted text and the text below it. */
    constructor(first: () -> Unit, second: String, third: String) : this(0, first, second, third)

    /**
     * Takes second and third before the callback, then the type; the resulting slots match the
     * primary constructor, so only the call site's argument order differs.
     */
    constructor(second: Any?, third: Any?, first: () -> Unit, type: Int) : this(type, first, second, third)

    /**
     * Draws the detail screen for type 1 inside the scaffold padding; first must hold a
     * SheetViewModel, second a NavHostController and third a MutableState<Boolean> that opens a
     * dialog when set to true.
     */
    @Composable
    private fun renderScreen(paddingValues: PaddingValues) {
        val navController = second as NavHostController
        // Generic type arguments are erased at runtime, so this cast checks only that third is a
        // MutableState, not what kind of value it holds.
        val dialogState = third as MutableState<Boolean>
        // The NavigationAction is rebuilt only when the controller changes; the dialog lambda is
        // remembered with no key, so it keeps writing to the state object seen on the first
        // composition even if third later holds a different one.
        DetailScreen(
            Modifier.background(AppColors.background),
            first as SheetViewModel,
            remember(navController) { NavigationAction(navController, 2) },
            paddingValues,
            remember { { dialogState.value = true } }
        )
    }

    /**
     * Draws the type 0 info card: a close icon pinned to the top end, a centred title, and two
     * icon rows, one with text formatted from the highlight string and one with a clickable link.
     */
    @Composable
    private fun renderInfoCard(scope: ColumnScope) {
        // first, second and third must hold the close callback, the highlight text and the link
        // string; an empty link is replaced by a default below.
        val onClose = first as () -> Unit
        val highlight = second as String
        val link = third as String
        // The Box lets the close icon overlay the top-end corner of the column content instead of
        // taking a row of its own.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Image(
                painter = painterResource(2131231701),
                contentDescription = null,
                modifier = Modifier
                    .padding(dimensionResource(2131166120))
                    .align(Alignment.TopEnd)
                    .composed {
                        // clickable is applied inside composed so the remembered
                        // MutableInteractionSource belongs to this element; with a null
                        // indication, tapping the close icon shows no ripple and simply runs
                        // onClose.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClose
                        )
                    }
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(dimensionResource(2131166122))
            ) {
                Text(
                    text = stringResource(2132017227),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.titleLarge.copy(
                        color = AppColors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = dimensionResource(2131166120))
                ) {
                    Image(
                        painter = painterResource(2131231084),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(2131166120))
                            .align(Alignment.CenterVertically)
                    )
                    // String.format fills the resource pattern's placeholder with the highlight;
                    // for a pattern with one %s and a highlight of "3", the 3 appears where %s
                    // stood, and a pattern with no placeholder ignores the extra argument.
                    Text(
                        text = String.format(stringResource(2132017225), highlight),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTypography.bodyMedium.copy(
                            color = AppColors.textPrimary,
                            textAlign = TextAlign.Start
                        )
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = dimensionResource(2131166120))
                ) {
                    Image(
                        painter = painterResource(2131231085),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(2131166120))
                            .align(Alignment.CenterVertically)
                    )
                    // The link row combines this label, the bold 16sp primary-colour span style
                    // and the chosen URL through buildLinkText, and the result is what
                    // ClickableText draws and hands to the click action.
                    val linkLabel = stringResource(2132017226)
                    val linkStyle = SpanStyle(
                        color = AppColors.primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Falls back to the default link when none was given
                    val url = if (link.isEmpty()) stringResource(2132017874) else link
                    val linkText = buildLinkText(linkLabel, linkStyle, url)
                    val uriHandler = LocalUriHandler.current
                    // ClickableText reports the tapped character offset to its onClick;
                    // LinkClickAction is remembered against both the text and the URI handler, so
                    // a new link or handler yields a new action while plain recompositions reuse
                    // the old one.
                    ClickableText(
                        text = linkText,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        onClick = remember(linkText, uriHandler) { LinkClickAction(2, linkText, uriHandler) }
                    )
                }
            }
        }
    }

    /**
     * Draws the type 7 banner about a change to an order: second holds the Changes, first the tap
     * action and third a dismiss callback that receives the Changes. Tapping the text and tapping
     * the close icon go through separate DeferredAction objects, each keyed on the values it
     * captures.
     */
    @Composable
    private fun renderUpdateNotification(scope: ColumnScope) {
        val changes = second as Changes
        val onClick = first as () -> Unit
        val onDismiss = third as (Changes) -> Unit
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopEnd) {
            // The whole text column is clickable; its DeferredAction is keyed on changes and
            // onClick, so a new Changes value gets a fresh action.
            Column(
                modifier = Modifier.clickable(
                    onClick = remember(changes, onClick) { DeferredAction(13, changes, onClick) }
                )
            ) {
                // 32dp of end padding keeps the message clear of the close icon that the Box draws
                // at its top end; the two cancellation types get no close icon, so their text uses
                // the full width. The icon below is guarded by the same condition, and the two
                // checks must stay in step.
                val endPadding = if (changes.type != UpdateNotificationType.CANCELLED_BY_CHARITY &&
                    changes.type != UpdateNotificationType.CANCELLED_BY_STORE
                ) 32.dp else 0.dp
                // The when names four notification types; only the inventory case uses a plural
                // resource, because its wording depends on a count.
                val message = when (changes.type) {
                    UpdateNotificationType.INVENTORY_CHANGED -> {
                        // The count falls back to 0 when either the old value or its count is
                        // null. It is passed twice, once to choose the plural form and once as the
                        // format argument, so in English 1 selects the singular wording and 3 the
                        // plural one with 3 in the text.
                        val count = changes.oldValue?.count?.toInt() ?: 0
                        pluralStringResource(2131886098, count, count)
                    }
                    UpdateNotificationType.PICKUP_WINDOW_CHANGED -> stringResource(2132017480)
                    UpdateNotificationType.CANCELLED_BY_CHARITY -> stringResource(2132017473)
                    UpdateNotificationType.CANCELLED_BY_STORE -> stringResource(2132017478)
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp, end = endPadding),
                    color = AppColors.textPrimary,
                    style = AppTypography.bodyMedium
                )
                // Only inventory changes get this extra underlined line; it has no click handler
                // of its own and relies on the column's clickable.
                if (changes.type == UpdateNotificationType.INVENTORY_CHANGED) {
                    Text(
                        text = stringResource(2132017474),
                        modifier = Modifier.padding(top = 6.dp),
                        color = AppColors.textPrimary,
                        style = AppTypography.bodySmall.copy(textDecoration = TextDecoration.Underline)
                    )
                }
            }
            if (changes.type != UpdateNotificationType.CANCELLED_BY_CHARITY &&
                changes.type != UpdateNotificationType.CANCELLED_BY_STORE
            ) {
                // The dismiss icon is declared after the column in the Box, so it is drawn on top
                // and receives taps in that corner before the column's clickable does.
                Image(
                    painter = painterResource(2131231701),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(
                            onClick = remember(onDismiss, changes) { DeferredAction(14, onDismiss, changes) }
                        )
                )
            }
        }
    }

    /**
     * Draws the type 3 sheet listing charity conflicts: second holds the conflicts, first closes
     * the sheet and third receives the selection on confirm. The list scrolls beneath a fixed
     * 130dp footer that holds the confirm and close buttons.
     */
    @Composable
    private fun renderConflictSheet(scope: ColumnScope) {
        // The selection list is remembered across recompositions but is a plain list rather than
        // snapshot state, so edits to it do not cause recomposition; the same instance is passed
        // to every ConflictSelectionAction and to the confirm action, so they all share one
        // selection.
        val selected = remember { mutableListOf<Conflict>() }
        val onClose = first as () -> Unit
        val conflicts = second as List<Conflict>
        val onConfirm = third as (List<Conflict>) -> Unit
        // The outer Box stacks the close row, the scrolling list and the footer; the footer is
        // aligned to the bottom and declared last, so it is drawn over the end of the list.
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Icon(
                    painter = painterResource(2131231249),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(top = AppSpacing.medium, end = AppSpacing.medium)
                        .composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onClose
                            )
                        }
                )
            }
            // The list starts a little below the close row and scrolls with a remembered scroll
            // state, so the position survives recomposition.
            Column(
                modifier = Modifier
                    .padding(top = AppSpacing.xSmall)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(2132017418),
                    modifier = Modifier.padding(
                        start = AppSpacing.medium,
                        end = AppSpacing.medium,
                        bottom = AppSpacing.small
                    ),
                    style = AppTypography.titleLarge
                )
                Text(
                    text = stringResource(2132017416),
                    modifier = Modifier.padding(horizontal = AppSpacing.medium),
                    style = AppTypography.bodyMedium
                )
                // Each conflict gets a top divider, a day label, a store header with its pickup
                // window, and a pair of choice buttons.
                conflicts.forEachIndexed { index, conflict ->
                    HorizontalDivider(
                        modifier = Modifier.padding(top = AppSpacing.medium),
                        thickness = 1.dp,
                        color = AppColors.divider
                    )
                    Row(
                        modifier = Modifier.padding(horizontal = AppSpacing.medium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(2131231246),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = AppColors.accent
                        )
                        // The day word is the today or tomorrow resource or a formatted date. It
                        // is lowercased with Locale.ROOT so the case mapping does not depend on
                        // the device locale, then inserted into the sentence resource.
                        val day = when {
                            isToday(conflict.store.startTime) -> stringResource(2132018078)
                            isTomorrow(conflict.store.startTime) -> stringResource(2132018079)
                            else -> formatDay(LocalContext.current, conflict.store.startTime)
                        }.lowercase(Locale.ROOT)
                        Text(
                            text = stringResource(2132017415, day),
                            modifier = Modifier.padding(start = AppSpacing.small),
                            color = AppColors.accent,
                            style = AppTypography.caption
                        )
                    }
                    val logo = conflict.store.logo
                    // A missing store name shows as an empty string instead of failing.
                    val name = conflict.store.name ?: ""
                    val pickupInterval = PickupInterval(conflict.store.startTime, conflict.store.endTime)
                    // Today and tomorrow use resources formatted with only the time range; other
                    // days use formatPickupWindow with an AVAILABLE item state and two true flags,
                    // and its result is converted to a String for the header subtitle.
                    val pickupText = if (isToday(conflict.store.startTime)) {
                        String.format(
                            stringResource(2132017918),
                            formatTimeRange(LocalContext.current, pickupInterval)
                        )
                    } else if (isTomorrow(conflict.store.startTime)) {
                        String.format(
                            stringResource(2132017919),
                            formatTimeRange(LocalContext.current, pickupInterval)
                        )
                    } else {
                        formatPickupWindow(
                            LocalContext.current,
                            pickupInterval,
                            ItemState.AVAILABLE,
                            true,
                            true
                        ).toString()
                    }
                    StoreHeader(
                        modifier = Modifier.padding(
                            start = AppSpacing.medium,
                            top = AppSpacing.medium,
                            end = AppSpacing.medium
                        ),
                        logoUrl = logo,
                        name = name,
                        subtitle = pickupText,
                        textColor = AppColors.border
                    )
                    // Both buttons share the selection list and the conflict and differ only by
                    // the last argument, 0 or 1; the pair is remembered against the list and the
                    // conflict, so a different conflict at this position gets new actions.
                    ConflictChoiceButtons(
                        remember(selected, conflict) { ConflictSelectionAction(selected, conflict, 0) },
                        remember(selected, conflict) { ConflictSelectionAction(selected, conflict, 1) }
                    )
                    // Separates entries without a trailing divider: with three conflicts, indices
                    // 0 and 1 pass index < 2 and get one, index 2 does not.
                    if (index < conflicts.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier.padding(
                                horizontal = AppSpacing.medium,
                                vertical = AppSpacing.medium
                            ),
                            thickness = 1.dp,
                            color = AppColors.border
                        )
                    }
                }
                // Leaves room below the list for the bottom buttons
                HorizontalDivider(thickness = 130.dp, color = AppColors.divider)
            }
            // The footer is 130dp tall, the same as the thick divider at the end of the scrolling
            // column, so scrolling fully down lifts the last entry above the footer; the two
            // heights must change together.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(130.dp)
                    .background(AppColors.background)
            ) {
                // A 1dp border line marks the top of the footer, and the footer's background hides
                // the list content scrolled behind it.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth().padding(top = AppSpacing.small),
                    thickness = 1.dp,
                    color = AppColors.border
                )
                val confirmText = stringResource(2132017414)
                // Confirm hands the callback and the shared selection list to DeferredAction,
                // keyed on both; the list instance does not change, so the action is created once
                // and sees later edits to the list.
                FilledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = AppSpacing.medium, top = AppSpacing.large, end = AppSpacing.medium),
                    text = confirmText,
                    onClick = remember(onConfirm, selected) { DeferredAction(0, onConfirm, selected) }
                )
                val closeText = stringResource(2132017412)
                // The close link wraps onClose in a lambda remembered against it, mirroring the
                // close icon at the top of the sheet.
                TextLinkButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = AppSpacing.medium, end = AppSpacing.medium),
                    text = closeText,
                    onClick = remember(onClose) { { onClose() } }
                )
            }
        }
    }

    /**
     * Draws the type 5 card: first is the button action, second a State<Boolean> that drives one
     * animation's playback, and third the Lottie composition result, whose value can be null while
     * it is still loading.
     */
    @Composable
    private fun renderItemCard(scope: ColumnScope) {
        val isPlaying = second as State<Boolean>
        val composition = third as LottieCompositionResult
        val onClick = first as () -> Unit
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = AppSpacing.small,
                    top = AppSpacing.medium,
                    end = AppSpacing.medium,
                    bottom = AppSpacing.medium
                )
        ) {
            // Both Lottie views show the same composition stacked in one Box: a 60dp view with no
            // isPlaying argument and a 120dp view whose playback follows the State from second;
            // reading that State here makes changes recompose the card.
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                LottieView(
                    composition = composition.value,
                    modifier = Modifier.size(60.dp),
                    autoReverse = false
                )
                LottieView(
                    composition = composition.value,
                    modifier = Modifier
                        .size(120.dp)
                        .padding(start = AppSpacing.small, top = AppSpacing.xSmall),
                    isPlaying = isPlaying.value,
                    autoReverse = false
                )
            }
            // weight(1f) lets the text column take whatever row width is left after the animation
            // box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically)
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(2132019444),
                    color = AppColors.primary,
                    style = AppTypography.titleSmall
                )
                Text(
                    text = stringResource(2132019442),
                    modifier = Modifier.padding(top = AppSpacing.small),
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Start,
                    style = AppTypography.caption
                )
                // A small regular button; onClick is wrapped in a lambda remembered against the
                // callback.
                FilledButton(
                    modifier = Modifier.padding(top = AppSpacing.medium),
                    text = stringResource(2132019443),
                    style = ButtonVariant.REGULAR,
                    size = ButtonSize.SMALL,
                    onClick = remember(onClick) { { onClick() } }
                )
            }
        }
    }

    /**
     * Returns a click modifier for types 2, 6 and 11 with no ripple, whose click goes to a
     * SheetClickAction built from the slots. The slot layout differs by branch: type 2 keeps the
     * callback in first, while the fallback branch expects a CoroutineScope in first.
     */
    @Composable
    fun composedModifier(modifier: Modifier): Modifier {
        // The interaction source is remembered, so one instance serves every recomposition; with a
        // null indication it only tracks presses and draws nothing.
        val interactionSource = remember { MutableInteractionSource() }
        return when (type) {
            // Type 2 passes mode 0, a coroutine scope from second, a SheetState from third and a
            // callback from first; the action object is constructed on each call of this function.
            2 -> modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = SheetClickAction(0, second as CoroutineScope, third as SheetState, first as () -> Unit)
            )
            // Type 6 uses a different SheetClickAction constructor that takes a callback, an int
            // state and another state, with no mode number.
            6 -> modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = SheetClickAction(first as () -> Unit, second as MutableIntState, third as MutableState<*>)
            )
            else -> modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = SheetClickAction(
                    2,
                    first as CoroutineScope,
                    second as MutableState<*>,
                    third as Animatable<Float, AnimationVector1D>
                )
            )
        }
    }

    /**
     * Draws content placed inside a caller's Column: types 0, 3, 5 and 7 go to their own
     * functions, 8 and 14 are drawn inline, and any other type draws the InfoSheetContent layout.
     * invoke sends type 15 here, and it lands in that last branch.
     */
    @Composable
    fun renderCard(scope: ColumnScope) {
        when (type) {
            0 -> renderInfoCard(scope)
            3 -> renderConflictSheet(scope)
            5 -> renderItemCard(scope)
            7 -> renderUpdateNotification(scope)
            8 -> {
                // Type 8 accepts a null order; each use below goes through ?. or runs only after a
                // non-null payment state has been seen.
                val order = third as Order?
                val onClick = first as () -> Unit
                val amount = second as String
                Column(modifier = Modifier.padding(24.dp)) {
                    // A null order is not CANCELLED, so it gets the second title.
                    val title = if (order?.state == OrderState.CANCELLED) {
                        stringResource(2132018968)
                    } else {
                        stringResource(2132019035)
                    }
                    Text(text = title, color = AppColors.textSecondary, style = AppTypography.labelLarge)
                    Spacer(modifier = Modifier.size(8.dp))
                    Row {
                        Text(text = amount, color = AppColors.textPrimary, style = AppTypography.bodyMedium)
                        Spacer(modifier = Modifier.size(4.dp))
                        // Refund details for the order's payment state
                        val refundText = when (order?.paymentState) {
                            // A null payment state, which includes a null order, selects this
                            // wording.
                            null -> stringResource(2132018910)
                            PaymentState.REFUNDED -> {
                                // order!! holds here because reaching this branch needs a non-null
                                // paymentState, which only a non-null order has. STORE
                                // cancellations and all other cancelling entities get separate
                                // strings, both formatted with expectedBankDays as the argument,
                                // so 5 fills the day count with 5.
                                if (order!!.cancellingEntity == CancellingEntity.STORE) {
                                    stringResource(2132018938, order.expectedBankDays)
                                } else {
                                    stringResource(2132018939, order.expectedBankDays)
                                }
                            }
                            // Pending refunds follow the same STORE versus other split and also
                            // take expectedBankDays as the format argument.
                            PaymentState.REFUND_PENDING -> {
                                if (order!!.cancellingEntity == CancellingEntity.STORE) {
                                    stringResource(2132018935, order.expectedBankDays)
                                } else {
                                    stringResource(2132018936, order.expectedBankDays)
                                }
                            }
                            // Voucher refunds choose by cancelling entity but take no day count.
                            PaymentState.VOUCHER_REFUNDED -> {
                                if (order!!.cancellingEntity == CancellingEntity.STORE) {
                                    stringResource(2132018942)
                                } else {
                                    stringResource(2132018943)
                                }
                            }
                            // Not charged shows no refund text. The when has no else branch, so it
                            // must cover every PaymentState value, and a new value needs a branch
                            // here.
                            PaymentState.NOT_CHARGED -> ""
                        }
                        Text(text = refundText, color = AppColors.textPrimary, style = AppTypography.bodyMedium)
                    }
                    // The voucher row is added only when part of the price was paid with a voucher
                    // and a payment state exists; after the first check, order is smart-cast to
                    // non-null. It repeats the amount from second and picks the voucher wording by
                    // cancelling entity, as the VOUCHER_REFUNDED branch does.
                    if (order?.totalPricePaidWithVoucher != null) {
                        if (order.paymentState != null) {
                            Spacer(modifier = Modifier.size(8.dp))
                            Row {
                                Text(
                                    text = amount,
                                    color = AppColors.textPrimary,
                                    style = AppTypography.bodyMedium
                                )
                                Spacer(modifier = Modifier.size(4.dp))
                                val voucherText = if (order.cancellingEntity == CancellingEntity.STORE) {
                                    stringResource(2132018942)
                                } else {
                                    stringResource(2132018943)
                                }
                                Text(
                                    text = voucherText,
                                    color = AppColors.textPrimary,
                                    style = AppTypography.bodyMedium
                                )
                            }
                        }
                    }
                    // A fixed 24dp gap separates the text from the order buttons; OrderButtons
                    // receives the possibly null order and a remembered wrapper around the
                    // callback.
                    Spacer(modifier = Modifier.height(24.dp).fillMaxWidth())
                    OrderButtons(order, remember(onClick) { { onClick() } })
                }
            }
            // Type 14 describes a voucher: second is the voucher, first closes the view and third
            // is the list of stores shown when the voucher has a filter.
            14 -> {
                val voucher = second as BasicVoucher
                val onClose = first as () -> Unit
                val stores = third as List<*>
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is centred and the close icon sits at the end of the same Box, so
                    // the icon does not push the title off centre.
                    Box(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                        Text(
                            text = stringResource(2132019694),
                            modifier = Modifier.align(Alignment.Center),
                            color = AppColors.textPrimary,
                            style = AppTypography.bodySmall
                        )
                        Image(
                            painter = painterResource(2131231701),
                            contentDescription = stringResource(2132019655),
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .clickable(onClick = remember(onClose) { { onClose() } })
                        )
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                    // The short description and the gap after it appear only when the voucher has
                    // one.
                    voucher.shortDescription?.let { shortDescription ->
                        Text(text = shortDescription)
                        Spacer(modifier = Modifier.size(8.dp))
                    }
                    Text(
                        text = stringResource(2132019691),
                        color = AppColors.textSecondary,
                        style = AppTypography.bodyMedium
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // Country vouchers show the country name for the voucher's code in the default
                    // locale, so DK shows as Denmark under an English locale; currency vouchers
                    // show the currency's display name, such as Euro for EUR. Either text is
                    // skipped when its code is null.
                    when (voucher) {
                        is CountryBasedVoucher -> voucher.countryId?.let { countryId ->
                            Text(text = stringResource(2132019692, Locale("", countryId).displayCountry))
                        }
                        is CurrencyBasedVoucher -> voucher.originalAmount?.currency?.let { currency ->
                            Text(text = stringResource(2132019692, Currency.getInstance(currency).displayName))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                    // filterString is a string resource id, and 0 means there is no text, which
                    // hides both the filter label and the store list.
                    voucher.storeVoucherFilterType?.filterString?.let { filterText ->
                        if (filterText != 0) {
                            Text(
                                text = stringResource(filterText),
                                color = AppColors.textSecondary,
                                style = AppTypography.bodyMedium
                            )
                            Spacer(modifier = Modifier.size(8.dp))
                            // The list content is remembered against the stores list, so it is
                            // rebuilt only when a different list arrives.
                            LazyColumn(content = remember(stores) { VoucherStoreListContent(2, stores) })
                        }
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                }
            }
            else -> {
                // Fallback card: InfoSheetContent supplies the icon, title and message plus the
                // resource ids for the button and link labels; first handles the button and third
                // the link.
                val content = second as InfoSheetContent
                val onButtonClick = first as () -> Unit
                val onLinkClick = third as () -> Unit
                Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = dimensionResource(2131166120),
                                top = dimensionResource(2131166120),
                                end = dimensionResource(2131166120),
                                bottom = dimensionResource(2131166124)
                            )
                    ) {
                        // The icon from content.iconRes is centred above the title.
                        Image(
                            painter = painterResource(content.iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = dimensionResource(2131166116))
                                .align(Alignment.CenterHorizontally)
                        )
                        Text(
                            text = content.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = dimensionResource(2131166120)),
                            style = AppTypography.titleMedium.copy(
                                color = AppColors.textPrimary,
                                textAlign = TextAlign.Center
                            )
                        )
                        Text(
                            text = content.message,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(
                                    start = dimensionResource(2131166122),
                                    top = dimensionResource(2131166116),
                                    end = dimensionResource(2131166122)
                                ),
                            style = AppTypography.bodyMedium.copy(
                                color = AppColors.textPrimary,
                                textAlign = TextAlign.Center
                            )
                        )
                        // The button and link labels are resolved here from the resource ids
                        // carried by InfoSheetContent.
                        RoundedButton(
                            modifier = Modifier
                                .wrapContentWidth()
                                .align(Alignment.CenterHorizontally)
                                .padding(top = dimensionResource(2131166123)),
                            text = stringResource(content.buttonTextRes),
                            onClick = remember(onButtonClick) { { onButtonClick() } }
                        )
                        // The link is plain Text made clickable; padding comes before clickable in
                        // the chain, so the tap area covers the text but not the top padding.
                        val linkModifier = Modifier
                            .padding(top = dimensionResource(2131166122))
                            .align(Alignment.CenterHorizontally)
                            .clickable(onClick = remember(onLinkClick) { { onLinkClick() } })
                        Text(
                            text = stringResource(content.linkTextRes),
                            modifier = linkModifier,
                            color = AppColors.textSecondary,
                            style = AppTypography.link
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws full-screen content inside scaffold padding: type 1 the detail screen, 9 the reward
     * reveal, 12 a navigation host, 13 a lazy list, and any other type the profile settings menu.
     */
    @Composable
    fun renderScaffold(paddingValues: PaddingValues) {
        when (type) {
            1 -> renderScreen(paddingValues)
            9 -> {
                // Type 9: first is the celebration fragment, second the reveal flag and third the
                // Lottie composition. Before the reveal it shows the animation and a button; after
                // it, the reward badge and another button.
                val fragment = first as SpecialRewardCelebrationFragment
                val isRevealed = second as State<Boolean>
                val composition = third as LottieCompositionResult
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(AppColors.primary)
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.Center)
                            .padding(AppSpacing.medium)
                    ) {
                        Text(
                            text = stringResource(2132019437),
                            modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
                            color = AppColors.onPrimary,
                            style = AppTypography.display
                        )
                        Text(
                            text = stringResource(2132019434),
                            modifier = Modifier
                                .wrapContentWidth()
                                .align(Alignment.CenterHorizontally)
                                .padding(top = AppSpacing.large),
                            color = AppColors.onPrimary,
                            style = AppTypography.bodyLarge
                        )
                        // Reading isRevealed.value here subscribes this scope, so flipping the
                        // state swaps the animation for the reward.
                        if (isRevealed.value) {
                            // The reward is read from the fragment's view model saved state under
                            // SPECIAL_REWARD; when it is absent, no badge is drawn, but the button
                            // below still appears.
                            val reward = fragment.viewModel.savedStateHandle.get<SpecialReward>("SPECIAL_REWARD")
                            if (reward != null) {
                                // isAnimated starts false, so the first composition records the
                                // start targets of 180 degrees and alpha 0; the effect below then
                                // sets it true and both values animate to 360 and 1 over 500ms,
                                // linearly. At 250ms the badge is at 270 degrees and half opacity.
                                // Setting it true during the first composition would skip the
                                // animation.
                                val isAnimated = remember { mutableStateOf(false) }
                                val rotation = animateFloatAsState(
                                    targetValue = if (isAnimated.value) 360.0f else 180.0f,
                                    animationSpec = tween(500, easing = LinearEasing),
                                    label = ""
                                )
                                val badgeAlpha = animateFloatAsState(
                                    targetValue = if (isAnimated.value) 1.0f else 0.0f,
                                    animationSpec = tween(500, easing = LinearEasing),
                                    label = ""
                                )
                                // Keyed on Unit, the effect runs once each time this branch enters
                                // composition, not on every recomposition, so the badge animates
                                // once per reveal.
                                LaunchedEffect(Unit) {
                                    isAnimated.value = true
                                }
                                SpecialRewardBadge(
                                    modifier = Modifier
                                        .padding(top = AppSpacing.xLarge)
                                        .rotate(rotation.value)
                                        .alpha(badgeAlpha.value),
                                    reward = reward
                                )
                            }
                            // The button's RewardFragmentAction takes the fragment and 20 and is
                            // remembered against the fragment.
                            BorderedButton(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = AppSpacing.xLarge),
                                text = stringResource(2132019436),
                                style = ButtonVariant.INVERTED,
                                onClick = remember(fragment) { RewardFragmentAction(fragment, 20) }
                            )
                        } else {
                            LottieView(
                                composition = composition.value,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = AppSpacing.xLarge),
                                autoReverse = false
                            )
                            // The reveal button passes the fragment and the reveal state to
                            // DeferredAction with 16, remembered against the fragment only.
                            FilledButton(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = AppSpacing.xLarge),
                                text = if (isRevealed.value) stringResource(2132019436) else stringResource(2132019435),
                                style = ButtonVariant.INVERTED,
                                onClick = remember(fragment) { DeferredAction(16, fragment, isRevealed) }
                            )
                        }
                    }
                }
            }
            // Type 12 hosts a navigation graph that starts at StartRoute and uses the shared
            // enter, exit and pop transitions; first is the controller, second the HostViewModel
            // and third the activity.
            12 -> {
                val navController = first as NavHostController
                val viewModel = second as HostViewModel
                val activity = third as Activity
                Column(
                    modifier = Modifier
                        .background(AppColors.background)
                        .padding(paddingValues)
                        .navigationBarsPadding()
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // HostNavGraph is remembered against the view model and the activity, so the
                    // graph builder is not recreated on each recomposition of this column.
                    NavHost(
                        navController = navController,
                        startDestination = StartRoute,
                        modifier = Modifier.background(AppColors.background),
                        enterTransition = NavTransitions.enter,
                        exitTransition = NavTransitions.exit,
                        popEnterTransition = NavTransitions.popEnter,
                        popExitTransition = NavTransitions.popExit,
                        builder = remember(viewModel, activity) { HostNavGraph(1, viewModel, activity) }
                    )
                }
            }
            // Type 13 draws a lazy list: first is the items, second the model and third the item
            // click callback, and the list content is remembered against those three values.
            13 -> {
                val items = first as List<*>
                val model = second as ListingModel
                val onItemClick = third as (Any?) -> Unit
                LazyColumn(
                    modifier = Modifier
                        .background(AppColors.background)
                        .padding(paddingValues)
                        .fillMaxSize()
                        .navigationBarsPadding(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = remember(items, model, onItemClick) { a_2(9, items, model, onItemClick) }
                )
            }
            else -> {
                // Any other type draws the profile menu: first receives clicks from every row,
                // second is the ProfileViewModel and third is the state that opens the logout
                // dialog.
                val onItemClick = first as (Any?) -> Unit
                val viewModel = second as ProfileViewModel
                val logoutDialogState = third as MutableState<Boolean>
                Box(
                    modifier = Modifier
                        .background(AppColors.background)
                        .padding(paddingValues)
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .navigationBarsPadding()
                ) {
                    // The menu column scrolls so every row stays reachable on short screens; the
                    // outer Box fills the scaffold area inside the padding and the navigation bar
                    // inset.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(2131166122))
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Every section header shares this label style and is followed by its
                        // rows.
                        Text(
                            text = stringResource(2132019254),
                            modifier = Modifier.padding(top = dimensionResource(2131166123)),
                            style = AppTypography.labelLarge.copy(
                                color = AppColors.textSecondary,
                                textAlign = TextAlign.Start
                            )
                        )
                        // Each row passes onItemClick to ProfileMenuAction with its own number,
                        // remembered against the callback; no two rows in this menu share a
                        // number.
                        SettingsRow(
                            titleRes = 2132019240,
                            iconRes = 2131231671,
                            onClick = remember(onItemClick) { ProfileMenuAction(4, onItemClick) }
                        )
                        SettingsRow(
                            titleRes = 2132019252,
                            iconRes = 2131231706,
                            onClick = remember(onItemClick) { ProfileMenuAction(10, onItemClick) }
                        )
                        SettingsRow(
                            titleRes = 2132019258,
                            iconRes = 2131231674,
                            onClick = remember(onItemClick) { ProfileMenuAction(11, onItemClick) }
                        )
                        // A missing saved-state flag counts as false, which leaves the row
                        // unhighlighted.
                        val openedFromTorlaNia =
                            viewModel.savedStateHandle.get<Boolean>("isOpenedFromProfileTorlaNia") ?: false
                        SettingsRow(
                            titleRes = 2132019256,
                            iconRes = 2131231772,
                            highlighted = openedFromTorlaNia,
                            onClick = remember(onItemClick) { ProfileMenuAction(12, onItemClick) }
                        )
                        SettingsRow(
                            titleRes = 2132019250,
                            iconRes = 2131231741,
                            onClick = remember(onItemClick) { ProfileMenuAction(13, onItemClick) }
                        )
                        Text(
                            text = stringResource(2132019239),
                            modifier = Modifier.padding(top = dimensionResource(2131166123)),
                            style = AppTypography.labelLarge.copy(
                                color = AppColors.textSecondary,
                                textAlign = TextAlign.Start
                            )
                        )
                        val hasReferralReward = viewModel.hasReferralReward()
                        val userRepository = viewModel.userRepository
                        // The referral entry is shown for rewarded users, always-on referrals or a running campaign
                        if (hasReferralReward ||
                            userRepository.currentUser().mobileC2CReferral?.type == C2CReferralType.ALWAYS_ON ||
                            viewModel.hasReferralCampaign()
                        ) {
                            // The title follows the same checks in priority order: reward first,
                            // then campaign, then the fallback, which here can only come from the
                            // ALWAYS_ON referral type. A user with both a reward and a campaign
                            // sees the reward title.
                            val referralTitle = if (viewModel.hasReferralReward()) {
                                2132017354
                            } else if (viewModel.hasReferralCampaign()) {
                                2132019246
                            } else {
                                2132017316
                            }
                            SettingsRow(
                                titleRes = referralTitle,
                                iconRes = 2131231732,
                                onClick = remember(onItemClick) { ProfileMenuAction(14, onItemClick) }
                            )
                        }
                        SettingsRow(
                            titleRes = 2132019253,
                            iconRes = 2131231764,
                            onClick = remember(onItemClick) { ProfileMenuAction(15, onItemClick) }
                        )
                        // The row numbered 16 appears only for users who are not business users
                        // and whose email needs no verification.
                        if (!userRepository.currentUser().isBusiness && !userRepository.currentUser().shouldVerifyEmail) {
                            SettingsRow(
                                titleRes = 2132019255,
                                iconRes = 2131231776,
                                onClick = remember(onItemClick) { ProfileMenuAction(16, onItemClick) }
                            )
                        }
                        // The row numbered 17 appears only for business users while the
                        // business-profile toggle does not report it as disabled.
                        if (userRepository.currentUser().isBusiness && !FeatureToggles.isBusinessProfileDisabled()) {
                            SettingsRow(
                                titleRes = 2132019241,
                                iconRes = 2131231777,
                                onClick = remember(onItemClick) { ProfileMenuAction(17, onItemClick) }
                            )
                        }
                        Text(
                            text = stringResource(2132019257),
                            modifier = Modifier.padding(top = dimensionResource(2131166123)),
                            style = AppTypography.labelLarge.copy(
                                color = AppColors.textSecondary,
                                textAlign = TextAlign.Start
                            )
                        )
                        SettingsRow(
                            titleRes = 2132019243,
                            iconRes = 2131231724,
                            onClick = remember(onItemClick) { ProfileMenuAction(18, onItemClick) }
                        )
                        SettingsRow(
                            titleRes = 2132019245,
                            iconRes = 2131231723,
                            onClick = remember(onItemClick) { ProfileMenuAction(5, onItemClick) }
                        )
                        SettingsRow(
                            titleRes = 2132019247,
                            iconRes = 2131231733,
                            onClick = remember(onItemClick) { ProfileMenuAction(6, onItemClick) }
                        )
                        Text(
                            text = stringResource(2132019251),
                            modifier = Modifier.padding(top = dimensionResource(2131166123)),
                            style = AppTypography.labelLarge.copy(
                                color = AppColors.textSecondary,
                                textAlign = TextAlign.Start
                            )
                        )
                        SettingsRow(
                            titleRes = 2132019244,
                            iconRes = 2131231725,
                            onClick = remember(onItemClick) { ProfileMenuAction(7, onItemClick) }
                        )
                        SettingsRow(
                            titleRes = 2132019237,
                            iconRes = 2131231680,
                            onClick = remember(onItemClick) { ProfileMenuAction(8, onItemClick) }
                        )
                        SettingsRow(
                            titleRes = 2132019248,
                            iconRes = 2131231734,
                            onClick = remember(onItemClick) { ProfileMenuAction(9, onItemClick) }
                        )
                        // The danger-styled logout button only sets the dialog state; its lambda
                        // is remembered without keys, so it holds the state object from the first
                        // composition.
                        BorderedButton(
                            modifier = Modifier
                                .padding(vertical = AppSpacing.large)
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth(),
                            text = stringResource(2132019249),
                            style = ButtonVariant.DANGER,
                            onClick = remember { { logoutDialogState.value = true } }
                        )
                    }
                }
            }
        }
    }

    /**
     * Entry point that dispatches on type to the card, modifier, inline list or scaffold
     * renderers, casting the receiver to what each one needs. Types 2, 6 and 11 return a Modifier,
     * and every other type draws content and returns Unit.
     */
    @Composable
    operator fun invoke(receiver: Any?): Any? {
        when (type) {
            // Type 15 has no branch of its own in renderCard and falls through to its
            // InfoSheetContent branch.
            0, 3, 5, 7, 8, 14, 15 -> renderCard(receiver as ColumnScope)
            // These types draw nothing themselves; the caller must apply the returned modifier.
            2, 6, 11 -> return composedModifier(receiver as Modifier)
            4 -> {
                // Type 4 needs both a non-null feedback state and non-null options; a null at
                // either point throws a NullPointerException at the !! below.
                val feedbackState = first as FeedbackUiState?
                val options = feedbackState?.options!!
                val onSelect = second as (Any?) -> Unit
                val onDetails = third as (Any?) -> Unit
                // The select and details callbacks are each wrapped once per callback, through
                // ReasonCallback with 5 and StoreCallback with 1, and a 16dp gap follows the list.
                OptionList(
                    options,
                    remember(onSelect) { ReasonCallback(5, onSelect) },
                    remember(onDetails) { StoreCallback(1, onDetails) }
                )
                Spacer(modifier = Modifier.size(16.dp))
            }
            10 -> {
                // Type 10 draws one chip per rating reason: first is the reasons, second the
                // currently selected ones and third the toggle callback.
                val reasons = first as List<RatingReasons>
                val selected = second as List<*>
                val onToggle = third as (RatingReasons) -> Unit
                for (reason in reasons) {
                    val text = stringResource(reason.text)
                    // Selection is tested with contains, so it relies on the reasons' equals; a
                    // reason absent from second shows as unselected.
                    val isSelected = selected.contains(reason)
                    // Each chip's toggle action is remembered against the callback and its reason,
                    // with 0 as the last argument.
                    SelectableChip(
                        text,
                        isSelected,
                        remember(onToggle, reason) { ReasonToggleAction(onToggle, reason, 0) }
                    )
                }
            }
            else -> renderScaffold(receiver as PaddingValues)
        }
        // Every type except 2, 6 and 11, which returned their modifier earlier, ends here with
        // Unit.
        return Unit
    }
}
