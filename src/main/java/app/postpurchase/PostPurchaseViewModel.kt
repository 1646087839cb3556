package app.postpurchase

import app.analytics2.EventTrackingManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.torlania.SpecialReward
import app.util.FeatureExperimentChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.order.OrderRepository
import app.api2.SeenFlagRepository
import app.api2.UserRepository

class PostPurchaseViewModel(
    val savedStateHandle: SavedStateHandle,
    val eventTrackingManager: EventTrackingManager,
    val orderRepository: OrderRepository,
    userRepository: UserRepository,
    val experimentManager: FeatureExperimentChecker,
    val torlaNiaRepository: SeenFlagRepository
) : ViewModel() {

    val userData = userRepository.getUserData()

    var donationChecked = false

    var pendingOrderId: String? = null

    /** Set when the user picks the recommended item: the end step opens it ([donationChecked]). */
    var enablePendingState: Boolean
        get() = donationChecked
        set(value) {
            donationChecked = value
        }

    /** Manufacturer orders get the highlighted success screen. */
    fun shouldHighlight(): Boolean = isManufacture()

    /** On to the next post-purchase step. */
    fun proceed() = startCollectors(this)

    var collectorsStarted = false

    /**
     * Consumed from the front, one per startCollectors call; donations skip the reminder and phone
     * steps.
     */
    val pendingSteps: ArrayList<PostPurchaseStep> =
        if (savedStateHandle.get<Boolean>("IS_DONATION") == true) {
            arrayListOf(PostPurchaseStep.ADD_EMAIL, PostPurchaseStep.END)
        } else {
            arrayListOf(
                PostPurchaseStep.ADD_EMAIL,
                PostPurchaseStep.ADD_REMINDER,
                PostPurchaseStep.ADD_PHONE_NUMBER,
                PostPurchaseStep.END
            )
        }

    companion object {

        /**
         * Each call emits one step: END for manufacture orders, else the next pending step, or END
         * once the list is empty.
         */
        @JvmStatic
        fun startCollectors(viewModel: PostPurchaseViewModel) {
            if (!viewModel.collectorsStarted) {
                viewModel.viewModelScope.launch {
                    viewModel.orderId?.let {
                        // Set only when an order ID exists, so without one markOrder is tried
                        // again on later calls.
                        viewModel.collectorsStarted = true
                        viewModel.orderRepository.markOrder(it)
                    }
                }
            }

            viewModel.viewModelScope.launch {
                if (viewModel.isManufacture()) {
                    viewModel.stepSender.emit(PostPurchaseStep.END)
                } else {
                    if (viewModel.pendingSteps.isNotEmpty()) {
                        val next = viewModel.pendingSteps.removeAt(0)
                        next.prepare(false)
                        viewModel.stepSender.emit(next)
                    } else {
                        viewModel.stepSender.emit(PostPurchaseStep.END)
                    }
                }
            }
        }

        /** The phone prompt was skipped: the next step is shown. */
        fun skip(viewModel: PostPurchaseViewModel) = startCollectors(viewModel)

        /** The reminder prompt was closed: the next step is shown. */
        fun onReminderPromptDismissed(viewModel: PostPurchaseViewModel) = startCollectors(viewModel)
    }

    /** Keeps the reminder prompt from coming back in this flow. */
    suspend fun hideReminderPrompt() {
        pendingSteps.remove(PostPurchaseStep.ADD_REMINDER)
    }

    /**
     * No replay or buffer: a step emitted while nothing collects is dropped, and emit waits for
     * active collectors.
     */
    val stepSender = MutableSharedFlow<PostPurchaseStep>()
    val steps = stepSender.asSharedFlow()

    val rewardSender = MutableSharedFlow<SpecialReward?>()
    val rewards = rewardSender.asSharedFlow()

    val orderId: String?
        get() {
            // Read afresh each time; null if ORDER_ID is absent.
            return savedStateHandle.get<OrderId>("ORDER_ID")?.value
        }

    fun isManufacture() : Boolean = savedStateHandle["IS_MANUFACTURE"] ?: false

    val savedState: SavedStateHandle get() = savedStateHandle

    val user get() = userData

    /** The step handed out last; the host shows it when [isVisible] emits. */
    var currentStep: PostPurchaseStep = PostPurchaseStep.END
        private set

    val isVisible: Flow<Boolean> = steps.map { step ->
        currentStep = step
        true
    }

    private val suggestionsLoading = MutableStateFlow(false)

    /** Emits once no reward look-up is running, so the flow starts after it has been answered. */
    fun startEvent(): Flow<Unit> = suggestionsLoading.filter { !it }.map { }

    /** Looks up the special reward earned by this order and hands it to [rewards]. */
    fun fetchSuggestions() {
        val id = orderId ?: return
        suggestionsLoading.value = true
        viewModelScope.launch {
            try {
                rewardSender.emit(torlaNiaRepository.fetchSpecialReward(id).getOrNull())
            } finally {
                suggestionsLoading.value = false
            }
        }
    }

    /** Ends the success screen: the flow goes on with its next step (the prompts, then the end). */
    fun finish() = startCollectors(this)
}
