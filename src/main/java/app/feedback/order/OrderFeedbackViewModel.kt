/*
 * Holds the state of an order feedback questionnaire: an overall star rating, the questions that
 * rating leads to, one flow per answer, and the page the user has reached. ratingState drives
 * questionsState through buildQuestionList. ratingFlowHolder and progress are derived from those
 * same two flows, so a rating change rebuilds the pages, sends the pager back to page 0 and
 * updates the progress share. The order, the rating and the shown page are read from
 * SavedStateHandle, and onQuestionShown writes the page back so it survives process death. Most
 * state fields are exposed as the very same mutable flow objects, so readers and writers share one
 * value.
 */
package app.feedback.order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.EventTrackingManager
import app.dispatch.QuestionType
import app.order.OrderRepository
import app.util.AppUtils
import app.util.FeatureExperimentChecker
import app.util.FeatureFlag2
import app.util.FootfallKind
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.remote.StoreId
import com.app.tgtg.model.remote.brief.BriefStoreInfo
import com.app.tgtg.model.remote.order.Order
import java.util.Currency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Properties are set in declaration order. The fields without initializers are assigned in the
 * init block, and the initialized properties declared after it (questionList, ratingFlowHolder,
 * shownState, progress) run afterwards, which is why they can read questionsState and ratingState;
 * moving one of them above init would make it read a field that is not yet assigned.
 */
class OrderFeedbackViewModel(
    val savedStateHandle: SavedStateHandle,
    val orderRepository: OrderRepository,
    private val experimentManager: FeatureExperimentChecker,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    private val isReturningUser: Boolean
    private val currencySymbol: String
    private val ratingState: MutableStateFlow<Int>
    val ratingFlow: StateFlow<Int>
    private val questionOrder: List<QuestionType>
    private val questionsState: StateFlow<List<QuestionType>>
    val refreshEvents: MutableSharedFlow<Unit>
    val refreshFlow: SharedFlow<Unit>
    private val loadingState: MutableStateFlow<List<Any>>
    val loadingStateFlow: MutableStateFlow<List<Any>>
    private val reasonState: MutableStateFlow<String?>
    val reasonFlow: MutableStateFlow<String?>
    private val commentState: MutableStateFlow<String?>
    val commentFlow: MutableStateFlow<String?>
    private val ratingSelectionState: MutableStateFlow<String?>
    val ratingSelectionFlow: MutableStateFlow<String?>
    private val expenseState: MutableStateFlow<String?>
    private val expenseFlow: MutableStateFlow<String?>
    private val feedbackTextState: MutableStateFlow<String?>
    private val feedbackTextFlow: MutableStateFlow<String?>
    private val submitState: MutableStateFlow<String?>
    private val submitFlow: MutableStateFlow<String?>
    private val errorState: MutableStateFlow<String>
    val errorFlow: MutableStateFlow<String>
    private val visibilityState: MutableStateFlow<Boolean?>
    val visibilityFlow: MutableStateFlow<Boolean?>
    private val dialogState: MutableStateFlow<String?>
    private val dialogFlow: MutableStateFlow<String?>
    private val noteState: MutableStateFlow<String>
    private val noteFlow: MutableStateFlow<String>

    init {
        val opt = orderRepository.briefOrders
        // The user counts as returning when another order from the same store is known
        val isReturning: Boolean = if (opt == null) {
            false
        } else if (!opt.isEmpty()) {
            run {
                for (element in opt) {
                    val briefStoreInfo: BriefStoreInfo? = element.briefStoreInfo
                    val storeId: StoreId? = briefStoreInfo?.storeId
                    // getOrder reads the saved state on every call, so the current order is looked
                    // up again for each brief order in the loop.
                    val id: StoreId? = getOrder()?.storeId
                    val storeIdsEqual: Boolean
                    // Store ids match when both are null or both are equal; with no current order,
                    // any brief order lacking store info counts as the same store.
                    if (storeId == null) {
                        storeIdsEqual = id == null
                    } else if (id == null) {
                        storeIdsEqual = false
                    } else {
                        storeIdsEqual = storeId == id
                    }
                    if (storeIdsEqual) {
                        val orderId = element.orderId
                        val currentOrderId = getOrder()?.orderId
                        // A same-store brief order counts unless it is the current order itself,
                        // and when the current order has no id every same-store entry counts.
                        // Example: with current order 7 at store A, brief orders 7@A and 9@A give
                        // true from 9@A, while 7@A alone gives false.
                        val match: Boolean = currentOrderId == null || orderId != currentOrderId
                        if (match) {
                            return@run true
                        }
                    }
                }
                false
            }
        } else {
            false
        }
        isReturningUser = isReturning
        // The currency code of the order's total price is turned into its display symbol through
        // java.util.Currency; with no order, price or currency the symbol is the empty string.
        currencySymbol = getOrder()?.totalPrice
            ?.currency
            ?.let { Currency.getInstance(it) }
            ?.symbol
            ?: ""

        // The rating is restored from saved state; 0, meaning no stars yet, is treated as a low
        // rating by buildQuestionList.
        val savedRating = savedStateHandle.get<Int>("rating") ?: 0
        ratingState = MutableStateFlow(savedRating)
        ratingFlow = ratingState.asStateFlow()
        // Builds the footfall questions: RETURNING_USER or SHOPPED_BEFORE first, then
        // BOUGHT_ANYTHING_ELSE, then HOW_MUCH_SPENT unless the order is excluded, then BUY_AGAIN.
        // Null slots are filtered out, leaving three or four entries. questionOrder must be
        // assigned before questionsState, because buildQuestionList reads it.
        val questionOrderList = ArrayList<QuestionType?>()
        questionOrderList.add(if (isReturningUser) QuestionType.RETURNING_USER else QuestionType.SHOPPED_BEFORE)
        questionOrderList.add(QuestionType.BOUGHT_ANYTHING_ELSE)
        // Only an explicit true excludes the expense question; a missing order keeps it.
        val excluded: Boolean = getOrder()?.isExcludedFromExpenseRating == true
        val expenseQuestion = if (!excluded) QuestionType.HOW_MUCH_SPENT else null
        questionOrderList.add(expenseQuestion)
        val questionType = QuestionType.BUY_AGAIN
        questionOrderList.add(questionType)
        questionOrder = questionOrderList.filterNotNull()
        // Eager sharing with a computed initial value means questionsState.value holds the right
        // list synchronously, before the map has run, so isQuestionVisible and
        // currentQuestionIndex work right after construction.
        val questionListState = ratingState
            .map { buildQuestionList(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, buildQuestionList(savedRating))
        questionsState = questionListState
        // A shared flow with no replay: emit suspends until every current collector has taken the
        // value, and a value emitted while nothing collects is lost.
        refreshEvents = MutableSharedFlow()
        refreshFlow = refreshEvents.asSharedFlow()
        // Each public flow below is the same object as its private state rather than a read-only
        // view, so callers write it directly.
        loadingState = MutableStateFlow(emptyList())
        loadingStateFlow = loadingState
        reasonState = MutableStateFlow(null)
        reasonFlow = reasonState
        commentState = MutableStateFlow(null)
        commentFlow = commentState
        expenseState = MutableStateFlow(null)
        expenseFlow = expenseState
        ratingSelectionState = MutableStateFlow(null)
        ratingSelectionFlow = ratingSelectionState
        errorState = MutableStateFlow("")
        errorFlow = errorState
        feedbackTextState = MutableStateFlow(null)
        feedbackTextFlow = feedbackTextState
        submitState = MutableStateFlow(null)
        submitFlow = submitState
        visibilityState = MutableStateFlow(null)
        visibilityFlow = visibilityState
        dialogState = MutableStateFlow(null)
        dialogFlow = dialogState
        noteState = MutableStateFlow("")
        noteFlow = noteState
    }

    /**
     * An index past the list yields null and so counts as visible; HOW_MUCH_SPENT stays hidden
     * until visibilityFlow holds true, including while it is still null.
     */
    fun isQuestionVisible(index: Int): Boolean {
        val current: QuestionType? = questionsState.value.getOrNull(index)
        return when (current) {
            QuestionType.HOW_MUCH_SPENT -> visibilityFlow.value == true
            else -> true
        }
    }

    /**
     * Read afresh on each call and never cached, so it reflects whatever order is in the saved
     * state at that moment.
     */
    fun getOrder(): Order? {
        return savedStateHandle.get<Order>("order")
    }

    /**
     * Example: rating 2 with a non-blank invitation id returns just BAG_CONTENT, WHAT_WRONG_BAG,
     * COLLECTION, WHAT_WRONG_COLLECTION; the footfall questions are added only when the invitation
     * id is null or blank.
     */
    internal fun buildQuestionList(rating: Int): List<QuestionType> {
        // Ratings 4 and 5 get the single EXPERIENCE page; 3 and below, including the 0 of an
        // unrated order, get the four problem pages.
        val base: List<QuestionType> = if (rating > 3) {
            listOf(QuestionType.EXPERIENCE)
        } else {
            listOf(
                QuestionType.BAG_CONTENT,
                QuestionType.WHAT_WRONG_BAG,
                QuestionType.COLLECTION,
                QuestionType.WHAT_WRONG_COLLECTION
            )
        }

        val invitationId: String? = getOrder()?.invitationId
        val hasNoInvitation = invitationId == null || invitationId.isBlank()
        if (!hasNoInvitation) {
            return base
        }

        // When AppUtils.isVariant matches FOOTFALL_FIRST, questionOrder goes first; otherwise
        // (FOOTFALL_LAST or no variant) it goes last. For example, rating 5, no invitation,
        // returning user, no variant gives EXPERIENCE, RETURNING_USER, BOUGHT_ANYTHING_ELSE,
        // HOW_MUCH_SPENT, BUY_AGAIN.
        val footfallFlag = experimentManager.getVariant(FeatureFlag2.APP_CC_QUANTIFY_FOOTFALL)
        // Example: rating 3, no invitation, FOOTFALL_FIRST, a new user and an excluded order give
        // SHOPPED_BEFORE, BOUGHT_ANYTHING_ELSE, BUY_AGAIN, BAG_CONTENT, WHAT_WRONG_BAG,
        // COLLECTION, WHAT_WRONG_COLLECTION, which is seven pages.
        val isFootfallFirst = footfallFlag != null && AppUtils.isVariant(footfallFlag, FootfallKind.FOOTFALL_FIRST.value)
        val extras = base
        return if (isFootfallFirst) {
            questionOrder + extras
        } else {
            extras + questionOrder
        }
    }

    /** The questions of the pager, rebuilt when the overall rating changes. */
    val questions: StateFlow<List<QuestionType>> get() = questionsState
    /**
     * Hands out the private ratingState itself, so writing to it is how the rating changes and the
     * questions rebuild.
     */
    val overallRating: MutableStateFlow<Int> get() = ratingState
    /**
     * Returns the symbol worked out in init, not an ISO code.
     */
    val currencyCode: String get() = currencySymbol
    val hasPreviousOrders: Boolean get() = isReturningUser

    // The answers, one per question; null (or empty) while unanswered.
    val positiveFeedback = MutableStateFlow<Set<RatingReasons>>(emptySet())
    val description = MutableStateFlow("")
    val shoppedHereBefore = MutableStateFlow<Boolean?>(null)
    val wentForSurpriseBag = MutableStateFlow<Boolean?>(null)
    val boughtAnythingElse = MutableStateFlow<Boolean?>(null)
    val wouldBuyAgain = MutableStateFlow<Boolean?>(null)
    val amountSpent = MutableStateFlow("")
    val contentRating = MutableStateFlow<Int?>(null)
    val contentReason = MutableStateFlow<RatingReasons?>(null)
    val serviceRating = MutableStateFlow<Int?>(null)
    val serviceReason = MutableStateFlow<RatingReasons?>(null)

    // The same answers under the names the questions pager uses.
    val shoppedBefore: MutableStateFlow<Boolean?> get() = shoppedHereBefore
    /**
     * returningUser writes wentForSurpriseBag, not shoppedHereBefore; each alias here is the same
     * flow object as the field it returns.
     */
    val returningUser: MutableStateFlow<Boolean?> get() = wentForSurpriseBag
    val buyAgain: MutableStateFlow<Boolean?> get() = wouldBuyAgain
    val bagContent: MutableStateFlow<Int?> get() = contentRating
    val whatWrongBag: MutableStateFlow<RatingReasons?> get() = contentReason
    val collection: MutableStateFlow<Int?> get() = serviceRating
    val whatWrongCollection: MutableStateFlow<RatingReasons?> get() = serviceReason

    /** The experience answer: the chosen reasons, null while none is chosen. */
    val experienceRating: Flow<Set<RatingReasons>?> = positiveFeedback.map { it.ifEmpty { null } }

    /** The experience comment, null while blank. */
    val experienceComment: Flow<String?> = description.map { it.ifBlank { null } }

    /**
     * A holder whose items is the same flow as questions.
     */
    class QuestionList(val items: StateFlow<List<QuestionType>>)

    val questionList = QuestionList(questionsState)

    /** Page requests for the pager: a changed overall rating rebuilds the questions, so it goes back to the first. */
    class PageRequests(val flow: Flow<Int>)

    /**
     * drop(1) skips the value a StateFlow hands each new collector at once, so only ratings set
     * after collection starts emit, each mapped to page 0. The drop applies per collector, so a
     * late collector also skips whatever rating is current when it starts.
     */
    val ratingFlowHolder = PageRequests(ratingState.drop(1).distinctUntilChanged().map { 0 })

    /**
     * The last page shown, restored from saved state and 0 when none was saved; onQuestionShown
     * stores it without clamping.
     */
    private val shownState = MutableStateFlow(savedStateHandle.get<Int>("questionIndex") ?: 0)

    /** Share of the questions reached so far, from 0 to 1. */
    val progress: StateFlow<Float> = combine(shownState, questionsState) { shown, list ->
        if (list.isEmpty()) 0f else ((shown + 1).toFloat() / list.size).coerceIn(0f, 1f)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0f)

    /** The page the questions pager shows first: the last one shown, within the current list. */
    fun currentQuestionIndex(): Int {
        // Clamping keeps a stored page valid after the list shrinks: page 6 with 5 questions
        // returns 4, and an empty list returns 0 because lastIndex is then -1.
        val last = questionsState.value.lastIndex
        return if (last < 0) 0 else shownState.value.coerceIn(0, last)
    }

    /** Remembers the page shown, across process death too. */
    fun onQuestionShown(page: Int) {
        // Updating shownState refreshes progress, and the saved-state write lets the next instance
        // restore the page through shownState.
        shownState.value = page
        savedStateHandle["questionIndex"] = page
    }
}
