/*
 * Collects a user's rating of one order in five categories (overall, collection, quality, variety,
 * quantity), along with chosen reasons, free-text comments and yes/no checkout answers, and hands
 * them to OrderRepository. The order and the starting overall rating come from SavedStateHandle
 * under the keys "order" and "rating". Screens write through setRating, setReasons, answerCheckout
 * and the FlowSetter fields, and observe the StateFlows. ratingCount moves forward as questions
 * are answered or skipped. submitRating reads everything set so far, builds one OrderRatingItem
 * and launches rateOrder in viewModelScope, so it has to come after the values it should send.
 */
package app.explore

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.app.tgtg.model.local.RatingReasonsV2
import com.app.tgtg.model.local.getUspBakeryQuestions
import com.app.tgtg.model.local.getUspGroceryQuestions
import com.app.tgtg.model.local.getUspMealQuestions
import com.app.tgtg.model.remote.order.ItemCategory
import com.app.tgtg.model.remote.order.Order
import extensions.isNotNullOrEmpty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.order.OrderRepository
import app.explore.ExploreCategory
import app.util.FeatureExperimentChecker
import app.util.FeatureFlag2
import java.util.Currency
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.Rating
import kotlinx.coroutines.launch

/**
 * ViewModel that holds all the necessary data for Rating questions etc
 */
class RatingViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val orderRepository: OrderRepository,
    private val experimentManager: FeatureExperimentChecker,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    /**
     * Computed once at construction from the saved order's price currency code. Empty when there
     * is no order, price or currency.
     */
    val currencySymbol = getOrder()?.totalPrice?.currency?.let { Currency.getInstance(it).symbol } ?: ""

    var overallComment: String? = null

    /**
     * Falls back to 0 when the saved state has no "rating" entry.
     */
    private val initialRating: Int = savedStateHandle["rating"] ?: 0

    /**
     * Evaluated once during construction. A later change to the repository's brief orders does not
     * update it.
     */
    private val hasMatchingOrder = hasMatchingOrder()

    private val _uspVisibleFlow = MutableStateFlow(false)
    val uspVisibleFlow = _uspVisibleFlow.asStateFlow()
    /**
     * Writes the same flow that uspVisibleFlow exposes read-only, which lets Java callers change
     * it.
     */
    @JvmField val uspVisibleState = FlowSetter(_uspVisibleFlow)

    /** Yes/no answers to the category questions; null while unanswered. */
    @JvmField val collectionPositive = FlowSetter(MutableStateFlow<Boolean?>(null))
    @JvmField val qualityPositive = FlowSetter(MutableStateFlow<Boolean?>(null))
    @JvmField val varietyPositive = FlowSetter(MutableStateFlow<Boolean?>(null))
    @JvmField val quantityPositive = FlowSetter(MutableStateFlow<Boolean?>(null))

    /**
     * False both when the flag is false and when there is no saved order.
     */
    private val isExcludedFromExpenseRating = getOrder()?.isExcludedFromExpenseRating == true

    /**
     * Rating values shared between the ViewModel and screen
     */
    private val _overallRating = MutableStateFlow(initialRating)
    /**
     * Starts at initialRating, so the value picked before this screen opened is shown and used as
     * the fallback in submitRating.
     */
    val overallRating = _overallRating.asStateFlow()

    private val _collectionRating = MutableStateFlow(0)
    val collectionRating = _collectionRating.asStateFlow()

    private val _qualityRating = MutableStateFlow(0)
    val qualityRating = _qualityRating.asStateFlow()

    private val _varietyRating = MutableStateFlow(0)
    val varietyRating = _varietyRating.asStateFlow()

    private val _quantityRating = MutableStateFlow(0)
    val quantityRating = _quantityRating.asStateFlow()

    /**
     * Comment values that belong to each Rating Category and can be null
     */
    private val _overallFeedback = MutableStateFlow<String?>(null)
    /**
     * Unlike the rating flows, the feedback flows are exposed as MutableStateFlow, so callers can
     * assign to them directly.
     */
    val overallFeedbackFlow = _overallFeedback

    private val _collectionFeedback = MutableStateFlow<String?>(null)
    val collectionFeedbackFlow = _collectionFeedback

    private val _qualityFeedback = MutableStateFlow<String?>(null)
    val qualityFeedbackFlow = _qualityFeedback

    private val _varietyFeedback = MutableStateFlow<String?>(null)
    val varietyFeedbackFlow = _varietyFeedback

    /**
     * Starts as an empty string, while the other feedback flows start at null.
     */
    private val _quantityFeedback = MutableStateFlow<String?>("")
    val quantityFeedbackFlow = _quantityFeedback

    private val _ratingCount = MutableStateFlow(0)
    /**
     * Raised by increaseRatingCount, incrementRatingCount, skip, proceed and answerCheckout, and
     * lowered by decreaseRatingCount. Nothing clamps it to a range.
     */
    val ratingCount = _ratingCount.asStateFlow()

    /**
     * Selected reasons and comment for each rating category.
     */
    var collectionReasons: List<RatingReasonsV2> = emptyList()
    var collectionComment: String? = null

    var qualityReasons: List<RatingReasonsV2> = emptyList()
    var qualityComment: String? = null

    var varietyReasons: List<RatingReasonsV2> = emptyList()
    var varietyComment: String? = null

    var quantityReasons: List<RatingReasonsV2> = emptyList()
    var quantityComment: String? = null

    var additionalComment: String? = null

    var overallReasons: List<RatingReasonsV2> = emptyList()

    @JvmField
    var otherComment: String? = null

    /**
     * Checks whether a brief order exists for the same store as the order but with a different order id
     */
    private fun hasMatchingOrder(): Boolean {
        // A null brief-order list gives null and an empty one gives false; both end as false
        // through the == true check.
        return orderRepository.briefOrders?.any {
            val briefOrderStoreId = it.briefStoreInfo?.storeId
            val storeId = getOrder()?.storeId

            val isStoreInfoNull = briefOrderStoreId == null
            val isOrderStoreIdNull = storeId == null

            // Both ids null counts as a match, and exactly one null counts as no match. For
            // example, a brief order with store 7 matches an order at store 7 but not an order
            // with no store id.
            val doesStoreIdMatch = when {
                isStoreInfoNull -> isOrderStoreIdNull
                isOrderStoreIdNull -> false
                else -> briefOrderStoreId == storeId
            }

            // Leaves out the current order itself, so only another order at the same store counts.
            doesStoreIdMatch &&
                    it.orderId != getOrder()?.orderId
        } == true
    }

    /**
     * Reads the saved state anew on each call and returns null when the "order" key is absent.
     */
    fun getOrder(): Order? = savedStateHandle["order"]

    fun getUspQuestions(): List<RatingReasonsV2> {
        // A null order or any other category gives an empty list, which makes
        // shouldShowUspQuestion false.
        return when (getOrder()?.itemCategory) {
            ItemCategory.BAKERY -> getUspBakeryQuestions()
            ItemCategory.GROCERY -> getUspGroceryQuestions()
            ItemCategory.MEAL -> getUspMealQuestions()
            else -> emptyList()
        }
    }

    fun increaseRatingCount() {
        // Does a read then a write on the flow value, so simultaneous callers can lose an
        // increment.
        _ratingCount.value++
    }
    fun incrementRatingCount() = increaseRatingCount()

    fun decreaseRatingCount() {
        _ratingCount.value--
    }

    fun setReasons(
        reasons: List<RatingReasonsV2>,
        values: String?,
        type: ExploreCategory,
    ) {
        // OVERALL stores only the comment, and its reasons argument is ignored. overallReasons is
        // set only by assigning the property directly.
        when (type) {
            ExploreCategory.OVERALL -> overallComment = values
            ExploreCategory.COLLECTION -> {
                collectionReasons = reasons
                collectionComment = values
                collectionReasons.contains(RatingReasonsV2.COLLECTION_OTHER)
            }
            ExploreCategory.QUALITY -> {
                qualityReasons = reasons
                qualityComment = values
                qualityReasons.contains(RatingReasonsV2.QUALITY_OTHER)
            }
            ExploreCategory.VARIETY -> {
                varietyReasons = reasons
                varietyComment = values
                varietyReasons.contains(RatingReasonsV2.VARIETY_OTHER)
            }
            ExploreCategory.QUANTITY -> {
                quantityReasons = reasons
                quantityComment = values
                quantityReasons.contains(RatingReasonsV2.QUANTITY_OTHER)
            }
        }
    }

    /** [setReasons] under the name the rating steps call it by. */
    fun updateReasons(reasons: List<RatingReasonsV2>, values: String?, type: ExploreCategory) = setReasons(reasons, values, type)

    /**
     * True only when the experiment variant exists, the order has no invitation id (null, blank or
     * no order), and the category has USP questions.
     */
    fun shouldShowUspQuestion() =
        experimentManager.findVariant(FeatureFlag2.APP_TRK_CC_USP_QUESTION) != null &&
                getOrder()?.invitationId.isNullOrBlank() &&
                getUspQuestions().isNotNullOrEmpty()

    fun trackCloseRating(trackingValue: String) {
        eventTrackingManager.trackEvent(
            AnalyticsEvent.ACTION_CLOSE_RATING,
            AnalyticsProperty.RATING_PAGE,
            trackingValue
        )
    }

    /**
     * Stores newRating as given, with no range check.
     */
    fun setRating (
        newRating: Int,
        ratingType: ExploreCategory,
    ) {
        when (ratingType) {
            ExploreCategory.OVERALL -> _overallRating.value = newRating
            ExploreCategory.COLLECTION -> _collectionRating.value = newRating
            ExploreCategory.QUALITY -> _qualityRating.value = newRating
            ExploreCategory.VARIETY -> _varietyRating.value = newRating
            ExploreCategory.QUANTITY -> _quantityRating.value = newRating
        }
    }

    private val _checkoutAnswers = MutableStateFlow<Map<CheckoutState, Boolean>>(emptyMap())
    val checkoutAnswers = _checkoutAnswers.asStateFlow()

    /** Keeps the yes/no [answer] to the shopping [question], then moves on. */
    fun answerCheckout(question: CheckoutState, answer: Boolean) {
        // Adding a pair to the map replaces any earlier answer to the same question, so answering
        // again overwrites it. The count still advances on every call.
        _checkoutAnswers.value = _checkoutAnswers.value + (question to answer)
        proceed()
    }

    /** Moves on to the next question, leaving the current one unanswered. */
    fun skip() = increaseRatingCount()

    /** Moves on to the next question once the current one is answered. */
    fun proceed() = increaseRatingCount()

    /** Sends the collected ratings for the order (when there is one) in the background. */
    fun submitRating() {
        // Nothing is sent without a saved order.
        val order = getOrder() ?: return
        val overall = overallRating.value
        // A category value of 0 or less falls back to the overall rating. For example, quality 0
        // with overall 4 sends 4. Reasons become their tracking events, and an empty list is sent
        // as null.
        fun rating(value: Int, reasons: List<RatingReasonsV2>) =
            Rating(if (value > 0) value else overall, reasons.map { it.trackingEvent }.ifEmpty { null })
        // Only the overall, quality and collection ratings go into the item. Variety and quantity
        // contribute only through their comments.
        val item = OrderRatingItem(
            userRating = rating(overall, overallReasons),
            itemRating = rating(qualityRating.value, qualityReasons),
            timeRating = rating(collectionRating.value, collectionReasons),
            comment = listOfNotNull(overallComment, collectionComment, qualityComment, varietyComment, quantityComment, otherComment, additionalComment).filter { it.isNotBlank() }.joinToString("\n").ifEmpty { null },
            shoppedHereBefore = if (order.invitationId != null) null else checkoutAnswers.value[CheckoutState.SHOPPED_BEFORE],
            boughtAnythingElse = checkoutAnswers.value[CheckoutState.BOUGHT_MORE],
            wentForSurpriseBag = checkoutAnswers.value[CheckoutState.RETURN_FOR_SURPRISE_BAG],
        )
        val wouldBuyAgain = checkoutAnswers.value[CheckoutState.BUY_AGAIN]
        // The launch is cancelled if the ViewModel is cleared before rateOrder finishes, and no
        // result reaches the caller.
        viewModelScope.launch { orderRepository.rateOrder(order.orderId, item, order.invitationId, wouldBuyAgain) }
    }
}

/** Write access to a flow for Java callers: [update] sets its value. */
class FlowSetter<T>(@JvmField val flow: MutableStateFlow<T>) {
    /**
     * Replaces the flow's value. Collectors see it only if it differs from the current value.
     */
    fun update(value: T) {
        flow.value = value
    }
}
