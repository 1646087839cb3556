package app.ui.badges

import androidx.compose.runtime.MutableState
import app.ui.CharityPlanViewModel
import com.app.tgtg.model.remote.user.response.charity.CharityDayScheduleStore
import kotlinx.coroutines.CoroutineScope

/**
 * The store click of a charity schedule page: opens the store's details and logs the click, as
 * [charityStoreClickHandler] does. [selectedStore] holds the tapped store, [showStoreDetails] whether
 * its details are open.
 */
class BadgeScreenLambda(
    private val scope: CoroutineScope,
    private val viewModel: CharityPlanViewModel,
    private val weekNumber: Int,
    private val selectedStore: MutableState<*>,
    private val showStoreDetails: MutableState<*>,
) : (CharityDayScheduleStore) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(store: CharityDayScheduleStore) {
        charityStoreClickHandler(
            scope,
            viewModel,
            weekNumber,
            selectedStore as MutableState<CharityDayScheduleStore?>,
            showStoreDetails as MutableState<Boolean>,
        ).invoke(store)
    }
}
