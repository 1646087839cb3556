package app.helpcenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order

/**
 * The help center's state: the request it was opened with (the "helpcenter" extra) and the request
 * the user is on now, which the screen's shortcuts replace through [emit].
 */
class OrderAction(
    private val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val analytics: EventTrackingManager,
    private val helpDeskConfig: HelpDeskConfig,
) : ViewModel() {

    /** The topic the user has opened in the current section, when there is one. */
    var section: HelpSection? = null

    val actions = Actions()

    fun request(): HelpAnswerRequest? = savedStateHandle.get<HelpAnswerRequest>(EXTRA_REQUEST)

    fun currentRequest(): HelpAnswerRequest? = savedStateHandle.get<HelpAnswerRequest>(CURRENT_REQUEST)

    /** The user picked [request] among the answers shown: it becomes the current one. */
    fun select(request: HelpAnswerRequest) = emit(request)

    fun emit(request: HelpAnswerRequest) {
        savedStateHandle[CURRENT_REQUEST] = request
        section = null
    }

    /** Builds the requests of the help center's shortcuts. */
    inner class Actions {
        fun orderHelp(order: Order?): HelpAnswerRequest =
            HelpAnswerRequest(R.string.manage_account_help_with_order, HelpCategory.ORDER, arrayListOf(helpDeskConfig.orderSection()), order)

        fun howTgtgWorks(order: Order?): HelpAnswerRequest =
            HelpAnswerRequest(R.string.title_help_center, HelpCategory.FAQ, arrayListOf(HelpDeskConfig.sectionOf(HelpCategory.FAQ, HOW_IT_WORKS)), order)

        fun joinTgtg(order: Order?): HelpAnswerRequest =
            HelpAnswerRequest(R.string.title_help_center, HelpCategory.FAQ, arrayListOf(HelpDeskConfig.sectionOf(HelpCategory.FAQ, JOIN)), order)
    }

    /** A topic of a help desk section. */
    data class HelpSection(val name: String, val topic: String?)

    companion object {
        const val EXTRA_REQUEST = "helpcenter"
        private const val CURRENT_REQUEST = "currentRequest"
        private const val HOW_IT_WORKS = "how_it_works"
        private const val JOIN = "join"
    }
}
