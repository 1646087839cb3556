/*
 * Drives the order rating questionnaire in Compose and turns the answers into an activity result,
 * a server request and analytics events. Answers live in the activity-scoped
 * OrderFeedbackViewModel, so QuestionPage reads and writes its state while QuestionsContent moves
 * the pager and guards the amount and exit steps with dialogs. After the last page,
 * QuestionsContent calls finishRating. finishRating runs finishWithResult, which sets the result,
 * sends the rating on a background coroutine and tracks two events, and only then closes the
 * activity. onCreateView shows the screen only when the view model already holds an order.
 */
package com.app.tgtg.activities.rating.v1.questions

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import answers.PositiveFeedbackQuestion
import answers.YesNoQuestion
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.local.getBagContentReasons
import com.app.tgtg.model.local.getStoreExperienceReasons
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.Rating
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ratings.RatingQuestion
import reasons.ReasonsQuestion
import sources.RatingSource
import spending.AmountSpentQuestion
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.dispatch.QuestionType
import app.rating.RatingQuestionsContent
import com.app.tgtg.model.remote.order.Order
import app.feedback.order.OrderFeedbackViewModel

class RatingQuestionsFragment : Fragment() {
    /**
     * Scoped to the host activity, so every fragment in it shares these answers and they outlive
     * page changes.
     */
    val viewModel: OrderFeedbackViewModel by activityViewModels()

    fun viewModel(): OrderFeedbackViewModel = viewModel

    /** Scrolls the questions pager ([pagerState]) on to the next question, if there is one. */
    suspend fun showNextQuestion(pagerState: Any?) {
        // Callers must pass a PagerState; any other value fails this cast with a
        // ClassCastException.
        val pager = pagerState as androidx.compose.foundation.pager.PagerState
        val next = pager.currentPage + 1
        // With 5 questions and the pager on page 4, next is 5, which is not below 5, so nothing
        // scrolls and the last page stays put.
        if (next < viewModel.questions.value.size) pager.animateScrollToPage(next)
    }

    @Composable
    fun QuestionPage(
        index: Int,
        modifier: Modifier,
        onNext: () -> Unit,
    ) {
        // Collecting as state recomposes the page when the question list changes; index must be a
        // valid position in that list.
        val question = viewModel.questions.collectAsState().value[index]
        // Each question type renders its own answer component
        when (question.ordinal) {
            0 ->
                PositiveFeedbackQuestion(
                    viewModel.positiveFeedback.collectAsState().value,
                    viewModel.description.collectAsState().value,
                    { reason: RatingReasons ->
                        val selected = viewModel.positiveFeedback.value
                        // Tapping toggles membership: with {A} selected, tapping A leaves {} and
                        // tapping B gives {A, B}. This page never advances by itself.
                        viewModel.positiveFeedback.value =
                            if (reason in selected) selected - reason else selected + reason
                    },
                    { text: String -> viewModel.description.value = text },
                )
            // Yes/no pages store the choice and move straight on through onNext, so no separate
            // next tap is needed.
            1 ->
                YesNoQuestion(
                    stringResource(2132018895),
                    viewModel.shoppedHereBefore.collectAsState().value,
                    onYesClick = {
                        viewModel.shoppedHereBefore.value = true
                        onNext()
                    },
                    onNoClick = {
                        viewModel.shoppedHereBefore.value = false
                        onNext()
                    },
                )
            2 ->
                YesNoQuestion(
                    stringResource(2132018893),
                    viewModel.wentForSurpriseBag.collectAsState().value,
                    onYesClick = {
                        viewModel.wentForSurpriseBag.value = true
                        onNext()
                    },
                    onNoClick = {
                        viewModel.wentForSurpriseBag.value = false
                        onNext()
                    },
                )
            3 ->
                YesNoQuestion(
                    stringResource(2132018873),
                    viewModel.boughtAnythingElse.collectAsState().value,
                    onYesClick = {
                        viewModel.boughtAnythingElse.value = true
                        onNext()
                    },
                    onNoClick = {
                        viewModel.boughtAnythingElse.value = false
                        onNext()
                    },
                )
            5 ->
                YesNoQuestion(
                    stringResource(2132018904),
                    viewModel.wouldBuyAgain.collectAsState().value,
                    onYesClick = {
                        viewModel.wouldBuyAgain.value = true
                        onNext()
                    },
                    onNoClick = {
                        viewModel.wouldBuyAgain.value = false
                        onNext()
                    },
                )
            // The rating is stored before onNext runs, so the pages that follow and the final
            // submission both see it.
            6 ->
                RatingQuestion(
                    {},
                    viewModel.contentRating.collectAsState().value,
                    { rating: Int ->
                        viewModel.contentRating.value = rating
                        onNext()
                    },
                )
            // Only one reason is kept per question: a new choice replaces the old one instead of
            // adding to it.
            7 ->
                ReasonsQuestion(
                    stringResource(2132018903),
                    getBagContentReasons(),
                    viewModel.contentReason.collectAsState().value,
                    { reason: RatingReasons ->
                        viewModel.contentReason.value = reason
                        onNext()
                    },
                )
            8 ->
                RatingQuestion(
                    {},
                    viewModel.serviceRating.collectAsState().value,
                    { rating: Int ->
                        viewModel.serviceRating.value = rating
                        onNext()
                    },
                )
            9 ->
                ReasonsQuestion(
                    stringResource(2132018902),
                    getStoreExperienceReasons(),
                    viewModel.serviceReason.collectAsState().value,
                    { reason: RatingReasons ->
                        viewModel.serviceReason.value = reason
                        onNext()
                    },
                )
            // Amount text is stored as typed, commas included, and is parsed only at submission;
            // typing does not advance the pager.
            4 ->
                AmountSpentQuestion(
                    viewModel.amountSpent.collectAsState().value,
                    viewModel.currencyCode,
                    modifier,
                    { amount: String -> viewModel.amountSpent.value = amount },
                )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        CoroutineLauncher.setDecorFitsSystemWindows(requireActivity().window, false)
        val composeView = ComposeView(requireContext())
        // With no order in the view model, the view is returned empty and no question screen
        // appears.
        viewModel.getOrder()?.let { order ->
            composeView.setContent {
                RatingQuestionsScreen(this@RatingQuestionsFragment, order)
            }
        }
        return composeView
    }

    fun finishWithResult(addItem: Boolean) {
        val intent =
            Intent().apply {
                if (addItem) {
                    // Put only when addItem is true; it is true only if the content reason is
                    // not-fresh and the order allows the best-before explainer.
                    val foodNotFresh =
                        viewModel.contentReason.value == RatingReasons.CONTENT_NOT_FRESH &&
                            viewModel.getOrder()?.canShowBestBeforeExplainer == true
                    putExtra("FOOD_NOT_FRESH", foodNotFresh)
                }
                // These two extras are always put; orderId is null when there is no order.
                putExtra("ORDER_RATING", viewModel.overallRating.value)
                putExtra("orderId", viewModel.getOrder()?.orderId)
            }
        // The result is set here, ahead of finish() in finishRating, so the caller receives these
        // extras.
        requireActivity().setResult(128, intent)

        // Submits the rating in the background
        val order = viewModel.getOrder()
        if (order != null) {
            val orderId = order.orderId
            val invitationId = order.invitationId
            val overallRating = viewModel.overallRating.value
            // Unanswered content and service ratings fall back to the overall one: overall 4 with
            // content skipped sends content 4. Each reason becomes a one-item list of its tracking
            // event, or null. An empty description is sent as null. The amount goes as text with
            // commas turned into dots, so "3,50" becomes "3.50", and empty text becomes null.
            val orderRatingItem =
                OrderRatingItem(
                    Rating(overallRating),
                    Rating(
                        viewModel.contentRating.value ?: overallRating,
                        viewModel.contentReason.value?.let { listOf(it.trackingEvent) },
                    ),
                    Rating(
                        viewModel.serviceRating.value ?: overallRating,
                        viewModel.serviceReason.value?.let { listOf(it.trackingEvent) },
                    ),
                    viewModel.positiveFeedback.value.map { it.trackingEvent },
                    viewModel.description.value.ifEmpty { null },
                    shoppedHereBefore =
                        if (order.invitationId != null) {
                            // Orders with an invitation send no value for this answer.
                            null
                        } else {
                            // Previous orders count as yes even if the question was never
                            // answered; otherwise an unanswered question gives false, not null.
                            viewModel.hasPreviousOrders || viewModel.shoppedHereBefore.value == true
                        },
                    boughtAnythingElse = viewModel.boughtAnythingElse.value,
                    howMuchSpent = viewModel.amountSpent.value.replace(",", ".").ifEmpty { null },
                    wentForSurpriseBag = viewModel.wentForSurpriseBag.value,
                )
            // Values are read into locals now, so the coroutine sends the answers as they stand at
            // this moment.
            val wouldBuyAgain = viewModel.wouldBuyAgain.value
            val repository = viewModel.orderRepository
            // A fresh IO scope that is not tied to this fragment, so the request keeps running
            // after the activity closes.
            CoroutineScope(Dispatchers.IO).launch {
                repository.rateOrder(orderId, orderRatingItem, invitationId, wouldBuyAgain)
            }
        }

        // Analytics use the same fallback as the request, so content and service equal overall
        // when they are skipped.
        val overallRating = viewModel.overallRating.value
        val propertyMap =
            mutableMapOf<AnalyticsProperty, Any>(
                AnalyticsProperty.OVERALL to overallRating,
                AnalyticsProperty.CONTENT to (viewModel.contentRating.value ?: overallRating),
                AnalyticsProperty.SERVICE to (viewModel.serviceRating.value ?: overallRating),
            ).apply {
                // The source comes from saved state under "source" and defaults to ORDER when
                // absent.
                put(
                    AnalyticsProperty.SOURCE,
                    (viewModel.savedStateHandle.get<RatingSource>("source") ?: RatingSource.ORDER).trackingValue,
                )
                put(AnalyticsProperty.POSITIVE_FEEDBACK, viewModel.positiveFeedback.value.map { it.trackingEvent })

                // Optional answers add a key only when present, so unanswered questions are left
                // out instead of being sent as null.
                viewModel.contentReason.value
                    ?.let { put(AnalyticsProperty.CONTENT_REASON, it.trackingEvent) }
                viewModel.serviceReason.value
                    ?.let { put(AnalyticsProperty.SERVICE_REASON, it.trackingEvent) }
                // Only whether a description was written is tracked, not its text.
                put(AnalyticsProperty.CONTENT_DESCRIBED, viewModel.description.value.isNotEmpty())
                viewModel.getOrder()?.let {
                    put(AnalyticsProperty.ORDER_ID, it.orderId)
                }
                viewModel.boughtAnythingElse.value?.let { put(AnalyticsProperty.BOUGHT_ANYTHING_ELSE, it) }
                viewModel.shoppedHereBefore.value?.let { put(AnalyticsProperty.SHOPPED_HERE_BEFORE, it) }
                viewModel.wouldBuyAgain.value?.let { put(AnalyticsProperty.WOULD_BUY_AGAIN, it) }
                viewModel.wentForSurpriseBag.value?.let { put(AnalyticsProperty.WENT_FOR_SURPRISE_BAG, it) }
                if (viewModel.amountSpent.value.isNotEmpty()) {
                    // Parses after the comma swap, so "3,50" becomes 3.5. Text that is not a
                    // number leaves the key out.
                    viewModel.amountSpent.value.replace(",", ".").toFloatOrNull()?.let {
                        put(AnalyticsProperty.HOW_MUCH_SPENT, it)
                    }
                }
                viewModel.getOrder()?.orderType?.let { put(AnalyticsProperty.ITEM_TYPE, it) }
                viewModel.getOrder()?.pickupInterval?.pickupWindowStartSecond?.let {
                    put(AnalyticsProperty.PICKUP_WINDOW_START_SECOND, it)
                }
            }
        viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.CORE_PURCHASE_RATED, propertyMap)
        // A second, smaller event with just the order id and the overall rating; with no order,
        // the id is the string "null".
        viewModel.eventTrackingManager.trackEvent(
            AnalyticsEvent.BRAZE_CORE_PURCHASE_RATED,
            mapOf(
                AnalyticsProperty.ORDER_ID to viewModel.getOrder()?.orderId.toString(),
                AnalyticsProperty.OVERALL to viewModel.overallRating.value,
            ),
        )
    }

    /** Whether the explanation of the rating questions is shown. */
    val infoVisible = mutableStateOf(false)

    fun onInfoClick(show: Boolean) {
        // Changing this shows or hides the info dialog drawn at the end of QuestionsContent.
        infoVisible.value = show
    }

    /** Sets the result and sends the rating, then closes the rating screen. */
    fun finishRating(addItem: Boolean) {
        // The result has to be set before finish() for the caller to receive it.
        finishWithResult(addItem)
        requireActivity().finish()
    }

    /** The questions pager with its header, progress and next button, and the exit, skip and info dialogs. */
    @Composable
    fun QuestionsContent(
        scope: ConstraintLayoutScope,
        order: Order,
        pagerState: PagerState,
        questionCount: Int,
        onNext: () -> Unit,
        onBack: () -> Unit,
        isKeyboardOpen: State<Boolean>,
        showExitDialog: MutableState<Boolean>,
        showSkipDialog: MutableState<Boolean>,
        focusRequester: FocusRequester,
    ) {
        // Header and next controls hide while the keyboard is open; the state is rebuilt only if a
        // different keyboard state object is passed.
        val chromeVisible = remember(isKeyboardOpen) { derivedStateOf { !isKeyboardOpen.value } }
        val progressState = remember { mutableStateOf(0f) }
        // The order of checks matters. A blank amount on its question opens the skip dialog first;
        // while that dialog is up, a further next press falls through to finishing or advancing.
        // Example: with 6 questions on page 5, 5 + 1 >= 6, so the rating finishes with addItem
        // true.
        val step = {
            val current = viewModel.questions.value.getOrNull(pagerState.currentPage)
            when {
                // An unanswered amount question asks before skipping it.
                current == QuestionType.HOW_MUCH_SPENT && viewModel.amountSpent.value.isBlank() && !showSkipDialog.value ->
                    showSkipDialog.value = true
                pagerState.currentPage + 1 >= questionCount -> finishRating(true)
                else -> onNext()
            }
        }
        // Back on the first page asks before leaving instead of calling onBack directly.
        val back = {
            if (pagerState.currentPage == 0) showExitDialog.value = true else onBack()
        }
        with(scope) {
            RatingQuestionsContent(
                order, this@RatingQuestionsFragment, pagerState, back, questionCount, step,
                chromeVisible, chromeVisible, progressState, focusRequester,
            )
        }
        if (showExitDialog.value) {
            // Leaving only calls onBack; nothing is submitted.
            AlertDialog(
                onDismissRequest = { showExitDialog.value = false },
                confirmButton = { TextButton(onClick = { showExitDialog.value = false; onBack() }) { Text("Leave") } },
                dismissButton = { TextButton(onClick = { showExitDialog.value = false }) { Text("Stay") } },
                text = { Text("Leave the rating? Your answers will not be sent.") },
            )
        }
        if (showSkipDialog.value) {
            // Skipping repeats the finish-or-advance choice from step without the blank-amount
            // check.
            AlertDialog(
                onDismissRequest = { showSkipDialog.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        showSkipDialog.value = false
                        if (pagerState.currentPage + 1 >= questionCount) finishRating(true) else onNext()
                    }) { Text("Skip") }
                },
                dismissButton = { TextButton(onClick = { showSkipDialog.value = false }) { Text("Answer") } },
                text = { Text("Skip the question about how much you spent?") },
            )
        }
        if (infoVisible.value) {
            AlertDialog(
                onDismissRequest = { infoVisible.value = false },
                confirmButton = { TextButton(onClick = { infoVisible.value = false }) { Text("OK") } },
                text = { Text("Your answers go to the store and help it improve what it offers.") },
            )
        }
    }
}
