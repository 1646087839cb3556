/*
 * Draws the order view destination: a 40 dp spacer, the activity's popups, then either the
 * invitation acceptance screen or the main order content. While refreshState is true, it also
 * shows the accept-invitation sheet. On every recomposition it reads orderLiveData,
 * invitationLiveData and the saved invitationFromDeeplink entry to choose what to draw. The
 * MutableState holders go straight to the activity's composables, so changes made there reach this
 * code.
 */
package app.order2

import androidx.compose.material3.SheetState
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.checkout.OrderActionFunction
import app.analytics2.AnalyticsEvent
import app.sheets.showAcceptInvitationSheet
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import app.order2.InvitationCallbacks

class OrderScreenContent constructor(
    private val activity: SurpriseBagOrderActivity,
    private val orderState: MutableState<Order?>,
    private val invitationState: MutableState<Order?>,
    private val pickupState: MutableState<Order?>,
    private val errorState: MutableState<Order?>,
    private val sheetState: MutableState<Order?>,
    private val allergenState: MutableState<Order?>,
    private val loadingState: MutableState<Order?>,
    private val refreshState: MutableState<Boolean>,
    private val navController: SheetState,
    private val scope: CoroutineScope,
    private val orderLiveData: State<Order?>,
    private val invitationLiveData: State<InvitationFromDeeplinkResponse?>,
    private val navHostState: NavHostController,
    private val deeplinkLiveData: State<InvitationCallbacks?>,
) {
    @Composable
    operator fun invoke(contentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        Spacer(Modifier.fillMaxWidth(1.0f).height(40.dp))
        // This snapshot feeds only the popups, and the checks below read orderLiveData again.
        val order = orderLiveData.value
        activity.PopupsContent(
            order,
            orderState,
            invitationState,
            pickupState,
            errorState,
            sheetState,
            allergenState,
            loadingState
        )
        // With neither an order nor an invitation present, only the spacer and popups are drawn,
        // and the sheet is skipped even when refreshState is true.
        if (orderLiveData.value != null || invitationLiveData.value != null) {
            val state: String? = activity.viewModel.savedStateHandle.get("invitationFromDeeplink")
            // A saved deeplink invitation is shown only while no order exists. For example, with
            // the key set and no order the result is AcceptInvitationContent, and with the key set
            // and an order loaded it is MainContent.
            if (state != null && orderLiveData.value == null) {
                activity.AcceptInvitationContent(refreshState)
                // This runs during composition, so the event is logged on every recomposition of
                // this branch.
                activity.viewModel.logEvent(
                    AnalyticsEvent.SCREEN_COLLECTION_INVITATION_RECEIVED,
                    null
                )
            } else if (orderLiveData.value != null) {
                val order = orderLiveData.value
                if (order != null) {
                    activity.MainContent(
                        order,
                        pickupState,
                        orderState,
                        invitationState,
                        errorState,
                        allergenState,
                        loadingState,
                        navHostState
                    )
                }
            }
            if (refreshState.value) {
                // Allergen data comes from the invitation, so it is null when only an order is
                // loaded.
                val allergensInfo: AllergensInfo? = invitationLiveData.value.let {
                    it?.allergensInfo
                }

                val changedCallback = deeplinkLiveData.value
                // Keying remember on the activity keeps the same callback objects across
                // recompositions, so the sheet gets stable instances.
                val changedCallback1 = remember(activity) {
                    ItemChangedCallback(
                        activity,
                        pickupState,
                        7
                    )
                }
                val adapter1 =
                    remember(activity) { AdapterItem(activity, 7) }
                // Keyed on the scope and the sheet state, and the action also holds refreshState,
                // the flag that gates this sheet.
                val function0 =
                    remember(scope, navController) {
                        OrderActionFunction(
                            scope,
                            navController,
                            refreshState,
                            6
                        )
                    }
                showAcceptInvitationSheet(
                    navController,
                    changedCallback1,
                    adapter1,
                    function0,
                    allergensInfo,
                    changedCallback
                )
                activity.viewModel.logEvent(AnalyticsEvent.SCREEN_NEED_TO_KNOW, null)
            }
        }
    }
}
