/*
 * Lays out two rating screens inside a caller's ConstraintLayout. RatingQuestionsContent puts a
 * header at the top and the next button at the bottom, and fills the space between them with a
 * question pager that carries an optional progress overlay. It reads answers and progress from the
 * fragment's view model to decide whether the current question still lacks an answer.
 * RatingCategoryContent stacks a title, star bar, illustration and feedback options above a
 * call-to-action. It shares the caller-owned rating, selection and comment states with
 * FeedbackOptions and SubmitRatingButton, and it writes questionsState back for the caller.
 */
package app.rating

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import animation.animatedOffset
import buttons.NextButton
import ratingnav.RatingCategory
import com.app.tgtg.activities.rating.v1.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.order.Order
import components.RatingBar
import components.RatingQuestionsHeader
import components.ratingOffsetTarget
import components.starCount
import drawables.ratingIllustration
import illustration.RatingIllustration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.dispatch.QuestionType
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import viewmodel.CategoryRatingViewModel
import visibility.AnimatedSection
import androidx.compose.ui.focus.FocusRequester

/** Questions screen: header, progress, question pager and the next button. */
@Composable
fun ConstraintLayoutScope.RatingQuestionsContent(
    order: Order,
    fragment: RatingQuestionsFragment,
    scrollState: PagerState,
    callback: () -> Unit,
    questionCount: Int,
    step: () -> Unit,
    answerState: State<Boolean>,
    isProgressVisible: State<Boolean>,
    progressState: MutableState<Float>,
    focusHandle: FocusRequester,
) {
    // Made once: this part recomposes on its own when the page changes, and refs made anew then leave the header and the
    // pager unplaced (the pager 0 px tall).
    val (header, progress, pager, nextButton) = remember { List(4) { createRef() } }
    val storeNameAndBranch = order.storeNameAndBranch
    // A null store name gives an empty header subject rather than a null.
    val subject = storeNameAndBranch ?: ""
    // The progress flow is subscribed through collectAsState, so every emission recomposes this
    // content with the new header progress.
    val answeredProgress = fragment.viewModel.progress.collectAsState().value
    // currentPage is zero-based, and the header shows a one-based number: page 0 is shown as
    // question 1.
    val currentQuestionNumber = scrollState.currentPage + 1
    val showCloseButton = answerState.value
    // Header clicks go to the fragment: the first lambda goes to the caller's callback, the info
    // click passes its argument to onInfoClick, and close calls finishRating(true).
    RatingQuestionsHeader(
        Modifier.constrainAs(header) { top.linkTo(parent.top) },
        subject,
        answeredProgress,
        currentQuestionNumber,
        { callback() },
        { fragment.onInfoClick(it) },
        { fragment.finishRating(true) },
        showCloseButton,
    )

    // Because the box is linked to the header bottom and to the pager's start and end, it sits at
    // the pager's top edge. zIndex(1f) draws it over the pager's pages.
    Box(
        Modifier.animateContentSize()
            .constrainAs(progress) {
                top.linkTo(header.bottom)
                start.linkTo(pager.start)
                end.linkTo(pager.end)
                // Gone removes the box from layout entirely, not just from view; the value is read
                // from the State when constraints are computed.
                visibility = if (isProgressVisible.value) Visibility.Visible else Visibility.Gone
            }
            .zIndex(1f),
    ) {
        QuestionProgress(progressState, scrollState, questionCount)
    }

    // With user scrolling disabled, the page changes only through scrollState, and each page index
    // is rendered by QuestionPage.
    HorizontalPager(
        state = scrollState,
        modifier = Modifier
            .constrainAs(pager) {
                top.linkTo(header.bottom)
                bottom.linkTo(nextButton.top)
                // fillToConstraints stretches the pager from the header bottom to the next button
                // top, so its height depends on both refs being placed.
                height = Dimension.fillToConstraints
            }
            .fillMaxWidth()
            .background(AppColors.pageBackground, RectangleShape),
        verticalAlignment = Alignment.Top,
        userScrollEnabled = false,
    ) { page ->
        QuestionPage(fragment, page, focusHandle, step)
    }

    val buttonModifier = Modifier.constrainAs(nextButton) { bottom.linkTo(parent.bottom) }
    val viewModel = fragment.viewModel
    // Emits true while the current question has no answer yet.
    val isAnswerMissingFlow: Flow<Boolean> = when (viewModel.questionList.items.value[scrollState.currentPage]) {
        // The experience answer counts as missing while either the rating or the comment is null.
        // combine re-emits whenever either flow changes.
        QuestionType.EXPERIENCE -> combine(viewModel.experienceRating, viewModel.experienceComment) { rating, comment ->
            rating == null || comment == null
        }
        // flowOf emits the value read at this composition once. These answers are therefore
        // re-checked only when this content recomposes, unlike the combined and mapped branches.
        QuestionType.SHOPPED_BEFORE -> flowOf(viewModel.shoppedBefore.value == null)
        QuestionType.RETURNING_USER -> flowOf(viewModel.returningUser.value == null)
        QuestionType.BOUGHT_ANYTHING_ELSE -> flowOf(viewModel.boughtAnythingElse.value == null)
        QuestionType.BUY_AGAIN -> flowOf(viewModel.buyAgain.value == null)
        QuestionType.BAG_CONTENT -> flowOf(viewModel.bagContent.value == null)
        QuestionType.WHAT_WRONG_BAG -> flowOf(viewModel.whatWrongBag.value == null)
        QuestionType.COLLECTION -> flowOf(viewModel.collection.value == null)
        QuestionType.WHAT_WRONG_COLLECTION -> flowOf(viewModel.whatWrongCollection.value == null)
        // The amount flow is mapped live, so a null amount keeps the answer missing.
        QuestionType.HOW_MUCH_SPENT -> viewModel.amountSpent.map { it == null }
    }
    // Until the chosen flow first emits, the answer is treated as missing.
    val isAnswerMissing by isAnswerMissingFlow.collectAsState(initial = true)
    // With 5 questions, page index 4 gives 4 + 1 == 5, so it is the last page.
    val isLastPage = scrollState.currentPage + 1 == questionCount
    val isAmountQuestion by flowOf(
        fragment.viewModel.questionList.items.value[scrollState.currentPage] == QuestionType.HOW_MUCH_SPENT,
    ).collectAsState(initial = false)
    // The button gets the missing-answer flag, the last-page flag and the amount-question flag,
    // and it calls step when pressed.
    NextButton(buttonModifier, isAnswerMissing, isLastPage, { step() }, isAmountQuestion)
}

/** Category rating screen: title, star rating, illustration, feedback options and call to action. */
@Composable
fun ConstraintLayoutScope.RatingCategoryContent(
    selectedOptions: MutableState<List<*>>,
    titleRes: Int,
    viewModel: CategoryRatingViewModel,
    category: RatingCategory,
    answerState: MutableState<Int>,
    selectedRating: MutableState<Int>,
    questionsState: MutableState<Boolean>,
    options: List<*>,
    focusHandle: FocusRequester,
    comment: MutableState<String>,
) {
    val (content, cta) = createRefs()
    val spacing = Dimens.spacingLarge
    Column(
        modifier = Modifier
            .constrainAs(content) {
                top.linkTo(parent.top)
                // The column's bottom is linked to the CTA top, so the content ends above the
                // button.
                bottom.linkTo(cta.top)
            }
            .padding(start = spacing, end = spacing, bottom = spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(titleRes), style = AppTypography.headline)
        Spacer(Modifier.height(Dimens.spacingSmall))
        // A rating change is sent to the view model with this category, and a selected rating is
        // stored in selectedRating.
        RatingBar(
            rating = starCount(answerState),
            isEditable = true,
            onRatingChange = { viewModel.onRatingChanged(category, it) },
            onRatingSelected = { selectedRating.value = it },
        )
        // The target offset comes from the current rating and is animated. Reading it inside the
        // offset lambda defers that read to placement.
        val illustrationOffset = animatedOffset(ratingOffsetTarget(answerState.value))
        RatingIllustration(Modifier.offset { illustrationOffset.value }, ratingIllustration(answerState.value))
        Spacer(Modifier.height(Dimens.spacingMedium))
        // Title of the feedback options, depending on the category and the chosen rating.
        val feedbackTitle = when (category) {
            // Each category maps ratings 1 to 5 to its own string resource. Any other rating, or
            // any other category, gives an empty title.
            RatingCategory.COLLECTION -> when (answerState.value) {
                1 -> stringResource(2132019303)
                2 -> stringResource(2132019301)
                3 -> stringResource(2132019304)
                4 -> stringResource(2132019302)
                5 -> stringResource(2132019300)
                else -> ""
            }
            RatingCategory.QUALITY -> when (answerState.value) {
                1 -> stringResource(2132019313)
                2 -> stringResource(2132019311)
                3 -> stringResource(2132019314)
                4 -> stringResource(2132019312)
                5 -> stringResource(2132019310)
                else -> ""
            }
            RatingCategory.VARIETY -> when (answerState.value) {
                1 -> stringResource(2132019323)
                2 -> stringResource(2132019321)
                3 -> stringResource(2132019324)
                4 -> stringResource(2132019322)
                5 -> stringResource(2132019320)
                else -> ""
            }
            RatingCategory.QUANTITY -> when (answerState.value) {
                1 -> stringResource(2132019318)
                2 -> stringResource(2132019316)
                3 -> stringResource(2132019319)
                4 -> stringResource(2132019317)
                5 -> stringResource(2132019315)
                else -> ""
            }
            else -> ""
        }
        val pageIndex = answerState.value
        // Feedback options are only shown for ratings from 1 to 3.
        questionsState.value = 1 <= pageIndex && pageIndex < 4
        // The options and the comment field animate in and out with questionsState, sharing the
        // selection and comment states with the submit button.
        AnimatedSection(visible = questionsState.value, label = "") {
            FeedbackOptions(selectedOptions, feedbackTitle, options, focusHandle, comment)
        }
    }
    Spacer(Modifier.height(spacing))
    // The call to action skips while nothing is selected and the rating is still 0, and submits
    // once a rating above 0 is chosen.
    AnimatedSection(
        visible = selectedOptions.value.isEmpty() || answerState.value != 0,
        modifier = Modifier
            .constrainAs(cta) { bottom.linkTo(parent.bottom) }
            .padding(bottom = spacing),
        label = "CTA",
    ) {
        // The CTA is visible when no option is selected or the rating is not 0, so rating 0 with
        // one option selected hides it. It receives the same selection, comment and rating states
        // the column edits.
        SubmitRatingButton(selectedOptions, comment, answerState, viewModel, category, options)
    }
}
