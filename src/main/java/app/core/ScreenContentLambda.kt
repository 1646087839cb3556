/*
 * Renders one of twelve small Compose screens picked by the integer kind, with any other kind
 * falling back to a dismiss icon button. The two untyped constructor arguments are cast to
 * whatever the chosen branch needs. Each branch wraps callbacks in remember and reads view-model
 * flows through collectAsState, so changes cause recomposition. It then passes these to a shared
 * composable or to a fragment's own content method. invoke forwards to renderContent, so an
 * instance can be called like a composable lambda. Arguments of the wrong type fail with a cast
 * exception during composition, not at construction.
 */
package app.core

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.checkout.PaymentOptionsFragment
import consent.DetailsItem as TrackingConsentItem
import app.discover3.DiscoverFragment
import app.navigation.NavHostScope
import app.profile.ProfileFragment
import app.rating.OrderRatingViewModel
import app.ui.badge.BadgeBanner
import app.ui.components.LabelHolder
import app.ui.components.drawRatingStars
import app.ui.info.InfoScreen
import app.ui.loading.LoadingOverlay
import theme.AppColors
import theme.Dimens as AppDimens
import theme.AppTypography as AppTextStyles
import app.ui.util.floatPxToDp
import app.ui.util.intPxToDp
import com.app.tgtg.R
import com.app.tgtg.activities.rating.v1.questions.RatingQuestionsFragment
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentDetailActivity
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import kotlinx.coroutines.launch

/**
 * Composable content of several small screens; [kind] selects the screen,
 * [firstArg] and [secondArg] are its inputs.
 */
internal class ScreenContentLambda(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) {
    /**
     * The kind is fixed per instance, so the same branch runs on every recomposition and its
     * remember slots stay stable. Each branch trusts firstArg and secondArg to hold exactly the
     * types it casts them to.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun renderContent() {
        when (kind) {
            0 -> {
                val label = stringResource(R.string.my_giving_or_temp_set_info_label)
                val activity = firstArg as Activity
                // Keyed on the activity so the finish callback keeps its identity across
                // recompositions and LabelHolder is not handed a new lambda each time. secondArg
                // may be null here because the cast is to a nullable type.
                val onClick = remember(activity) { { activity.finish() } }
                LabelHolder(label, onAction = onClick, scrollBehavior = secondArg as TopAppBarScrollBehavior?)
            }
            1 -> {
                val label = stringResource(R.string.delete_account_with_request)
                // A cast to a function type only checks that the value is a zero-argument function
                // at runtime. The Unit return is not verified.
                val onAction = firstArg as (() -> Unit)
                // Wrapping onAction in a remembered lambda gives LabelHolder a stable callback
                // that changes only when a different onAction is passed in.
                val onClick = remember(onAction) { { onAction() } }
                LabelHolder(label, onAction = onClick, scrollBehavior = secondArg as TopAppBarScrollBehavior?)
            }
            2 -> {
                val fragment = firstArg as PaymentOptionsFragment
                val value = secondArg as String
                fragment.PaymentOptionsContent(value)
            }
            3 -> {
                val fragment = firstArg as DiscoverFragment
                // collectAsState subscribes to the banner flag, so this branch recomposes when it
                // flips. While it is false, nothing is emitted and secondArg is not read.
                val visible = fragment.viewModelState().bannerState.collectAsState().value
                if (visible) {
                    // Only reached when visible, and then secondArg must be non-null, because a
                    // null value fails this non-nullable cast.
                    val banner = secondArg as UserBadgeBannerDetail
                    val innerOnClose = remember(fragment) { { fragment.animateLoyaltyBanner(false) } }
                    BadgeBanner(banner = banner, onClose = innerOnClose)
                }
            }
            4 -> {
                // Held in remembered mutable state rather than as a plain value, so ProfileContent
                // receives a holder whose changes survive recomposition.
                val headerHeight = remember { mutableIntStateOf(2131166105) }
                val fragment = firstArg as ProfileFragment
                val state: ProfilePageResponse? = fragment.viewModel().profile.collectAsState().value
                val header = fragment.viewModel().header.collectAsState().value
                // isLoading and isRefreshing are kept as State objects, not unwrapped values.
                // Their readers subscribe at the point where .value is read.
                val isLoading = fragment.viewModel().isLoading.collectAsState()
                val isRefreshing = fragment.viewModel().isRefreshing.collectAsState()
                val horizontalPadding = AppDimens.screenPadding
                val view = secondArg as ComposeView
                // Header insets in pixels, falling back to the card dimensions.
                val topPadding = header?.top?.let { intPxToDp(it) }
                    ?: floatPxToDp(view.resources.getDimension(R.dimen.corner_radius_profile_header_card))
                // Both insets come from the header when present and otherwise fall back to
                // dimension resources converted from pixels to dp. For example, a null header
                // makes both paddings use the fallbacks.
                val bottomPadding = header?.bottom?.let { intPxToDp(it) }
                    ?: floatPxToDp(view.resources.getDimension(2131165287))
                // The Scaffold is inset only vertically, by the padding computed above. The top
                // bar comes from the fragment.
                Scaffold(
                    modifier = Modifier.fillMaxSize().padding(start = 0.dp, top = topPadding, end = 0.dp, bottom = bottomPadding),
                    topBar = { fragment.ProfileTopBar() },
                ) {
                    fragment.ProfileContent(state, horizontalPadding, headerHeight, isRefreshing)
                }
                // Emitted after the Scaffold, and only while the loading flow reports true.
                if (isLoading.value) {
                    LoadingOverlay()
                }
            }
            5 -> {
                val onAction = firstArg as (() -> Unit)
                val btnOnClick = remember(onAction) { { onAction() } }
                // The button label is read from secondArg, which must be a non-null String.
                Button(onClick = btnOnClick) {
                    Text(text = secondArg as String)
                }
            }
            6 -> {
                val label = firstArg as String
                // An explicit style in secondArg wins. A null style falls back to the label text
                // style recolored with textPrimary.
                val merged = (secondArg as TextStyle?) ?: AppTextStyles.label.copy(color = AppColors.textPrimary)
                Text(text = label, textAlign = TextAlign.End, style = merged)
            }
            7 -> {
                val vm = firstArg as RatingQuestionsFragment
                // The page count is the size of the current question list, so an empty list gives
                // a pager with zero pages.
                val questionCount = vm.viewModel().questions.collectAsState().value.size
                val pagerState = rememberPagerState(pageCount = { questionCount })
                val coroutineScope = rememberCoroutineScope()
                // Both dialog flags live here so that onNext can close them. They are also passed
                // to QuestionsContent, which opens them.
                val showSkipDialog = remember { mutableStateOf(false) }
                val showExitDialog = remember { mutableStateOf(false) }
                val focusRequester = remember { FocusRequester() }
                val focusManager = LocalFocusManager.current
                // True while the keyboard inset is above zero pixels. rememberUpdatedState keeps a
                // single State object whose value is refreshed on every recomposition, so
                // QuestionsContent always reads the current value.
                val isKeyboardOpen = rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
                // Clears focus, closes both dialogs, then animates one page forward, for example
                // from page 2 to page 3. The trailing Unit keeps the lambda typed as returning
                // Unit rather than the launched Job.
                val onNext = remember(focusManager, coroutineScope, vm, pagerState) {
                    {
                        focusManager.clearFocus()
                        showSkipDialog.value = false
                        showExitDialog.value = false
                        coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                        Unit
                    }
                }
                // On the first page, going back finishes the hosting activity. Otherwise it
                // animates one page back, for example from page 1 to page 0.
                val onBack = remember(focusManager, coroutineScope, vm, pagerState) {
                    {
                        focusManager.clearFocus()
                        if (pagerState.currentPage == 0) {
                            vm.requireActivity().finish()
                        } else {
                            coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                        }
                        Unit
                    }
                }
                val order = secondArg as Order
                // Keyed on the order, so on first composition or when the order changes, the pager
                // jumps without animation to the index the view model reports as current.
                LaunchedEffect(order) {
                    pagerState.scrollToPage(vm.viewModel().currentQuestionIndex())
                }
                // Runs again whenever currentPage changes, cancelling the previous run. It reports
                // the newly shown index to the view model and then calls freeFocus on the shared
                // requester.
                LaunchedEffect(pagerState.currentPage) {
                    vm.viewModel().onQuestionShown(pagerState.currentPage)
                    focusRequester.freeFocus()
                }
                // imePadding shrinks the layout by the keyboard inset, so the content stays above
                // it.
                val modifier = Modifier
                    .background(AppColors.background, RectangleShape)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .imePadding()
                // The ConstraintLayout scope is passed as the first argument so that
                // QuestionsContent can create and use constraint references inside it.
                ConstraintLayout(modifier = modifier) {
                    vm.QuestionsContent(
                        this, order, pagerState, questionCount, onNext, onBack,
                        isKeyboardOpen, showExitDialog, showSkipDialog, focusRequester,
                    )
                }
            }
            8 -> {
                val navScope = firstArg as NavHostScope
                val onBack = secondArg as (() -> Unit)
                // InfoScreen's back callback takes one argument, which is ignored here. The
                // wrapper is rebuilt only when navScope or onBack changes.
                val onClick = remember(navScope, onBack) { { _: Any? -> onBack() } }
                InfoScreen(navScope, "Question", onBack = onClick)
            }
            9 -> {
                val order = firstArg as Order
                // Starts from the order's overall rating, or 0 when none is set. Later taps update
                // this local state rather than the order.
                val ratingState = remember { mutableIntStateOf(order.overallRating ?: 0) }
                val ratingVal = ratingState.intValue
                val ratingViewModel = secondArg as OrderRatingViewModel
                // Updates local state first so the stars redraw at once, then reports the choice.
                // For example, tapping 4 sets ratingState to 4 and calls onRatingSelected(order,
                // 4).
                val innerGetRating = remember(order, ratingViewModel) {
                    { newRating: Int ->
                        ratingState.intValue = newRating
                        ratingViewModel.onRatingSelected(order, newRating)
                    }
                }
                drawRatingStars(currentRating = ratingVal, getCurrentRating = innerGetRating)
            }
            10 -> {
                val btnRowModifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(dimensionResource(2131166119))
                val handler = firstArg as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val flag = secondArg as MutableState<Boolean>
                Column(modifier = btnRowModifier) {
                    Text(
                        text = stringResource(2132017301),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = AppTextStyles.heading,
                    )
                    Text(
                        text = stringResource(2132017300),
                        modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(2131166115)),
                        color = AppColors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = AppTextStyles.body,
                    )
                    val linkModifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(2131166120))
                        .composed {
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // The flag is set before the handler runs, so the handler already
                                // sees it as true.
                                flag.value = true
                                handler()
                            }
                        }
                    Text(
                        text = stringResource(2132019165),
                        modifier = linkModifier,
                        color = AppColors.linkText,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.End,
                        style = AppTextStyles.link,
                    )
                }
            }
            11 -> {
                val activity = firstArg as TrackingConsentDetailActivity
                // The title comes from the consent item's string resource, resolved through the
                // activity. No scroll behavior is passed for this screen.
                val label = activity.getString((secondArg as TrackingConsentItem).titleRes)
                val onClick = remember(activity) { { activity.finish() } }
                LabelHolder(label, onAction = onClick)
            }
            else -> {
                // With a null callback, this fallback renders nothing.
                val onDismiss = firstArg as (() -> Unit)?
                if (onDismiss != null) {
                    val iconRes = secondArg as Int?
                    val onClick = remember(onDismiss) { { onDismiss() } }
                    IconButton(onClick = onClick) {
                        // A null icon still leaves a clickable but empty IconButton.
                        if (iconRes != null) {
                            Icon(painter = painterResource(iconRes), contentDescription = null)
                        }
                    }
                }
            }
        }
    }

    @Composable
    operator fun invoke() {
        // Lets callers use the instance directly as composable content.
        renderContent()
    }
}
