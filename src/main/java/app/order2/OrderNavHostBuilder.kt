/*
 * Fills a navigation graph with four Compose destinations, keyed by the route types
 * OrderViewScreen, ShareReservationScreen, SuccessfulCollectionScreen and InventoryScreen. Each
 * one is built the same way: a ComposeNavigatorDestinationBuilder on the graph's ComposeNavigator
 * with no type-mapped arguments and content wrapped by navContent. Its transitions are then
 * cleared and it is registered through destination. The order view gets every shared state, the
 * sheet state, the scope and the nav controller through OrderScreenContent. The other three get
 * small route objects built from only the nav controller or the activity.
 */
package app.order2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import app.core.InventoryScreen
import app.core.OrderViewScreen
import app.core.ScreenRouteLambda
import app.core.ShareReservationScreen
import app.core.SuccessfulCollectionScreen
import app.badge.BadgesNavRoute
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import app.order2.InvitationCallbacks

class OrderNavHostBuilder(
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
    private val orderLiveData: MutableState<Order?>,
    private val invitationLiveData: MutableState<InvitationFromDeeplinkResponse?>,
    private val navHostState: NavHostController,
    private val deeplinkLiveData: MutableState<InvitationCallbacks?>,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphScope: NavGraphBuilder) {
        // The order view content object is created once here, so every composition of this
        // destination uses the same OrderScreenContent and the state holders captured at this
        // moment.
        val orderViewDestination = ComposeNavigatorDestinationBuilder(
            navGraphScope.provider.getNavigator(ComposeNavigator::class.java),
            OrderViewScreen::class,
            emptyMap(),
            navContent(
                true,
                709211418,
                OrderScreenContent(
                    activity,
                    orderState,
                    invitationState,
                    pickupState,
                    errorState,
                    sheetState,
                    allergenState,
                    loadingState,
                    refreshState,
                    navController,
                    scope,
                    orderLiveData,
                    invitationLiveData,
                    navHostState,
                    deeplinkLiveData
                )
            )
        )
        // Leaving all five transition properties null makes the destination fall back to the
        // transitions defined on the enclosing NavHost.
        orderViewDestination.enterTransition = null
        orderViewDestination.exitTransition = null
        orderViewDestination.popEnterTransition = null
        orderViewDestination.popExitTransition = null
        orderViewDestination.sizeTransform = null
        // The builder is turned into a graph node only when destination is called, so changes made
        // to it after this line would have no effect.
        navGraphScope.destination(orderViewDestination)
        // This content captures only navHostState and a constant, so it cannot read any of the
        // order states held by this builder.
        val shareReservationDestination = ComposeNavigatorDestinationBuilder(
            navGraphScope.provider.getNavigator(ComposeNavigator::class.java),
            ShareReservationScreen::class,
            emptyMap(),
            navContent(
                true,
                -1008615357,
                ScreenRouteLambda(
                    navHostState,
                    4
                )
            )
        )
        shareReservationDestination.enterTransition = null
        shareReservationDestination.exitTransition = null
        shareReservationDestination.popEnterTransition = null
        shareReservationDestination.popExitTransition = null
        shareReservationDestination.sizeTransform = null
        navGraphScope.destination(shareReservationDestination)
        // Of the four destinations, this is the only one whose content is wired to the activity
        // alone, through BadgesNavRoute.
        val successfulCollectionDestination = ComposeNavigatorDestinationBuilder(
            navGraphScope.provider.getNavigator(ComposeNavigator::class.java),
            SuccessfulCollectionScreen::class,
            emptyMap(),
            navContent(
                true,
                -758514078,
                BadgesNavRoute(activity, 2)
            )
        )
        successfulCollectionDestination.enterTransition = null
        successfulCollectionDestination.exitTransition = null
        successfulCollectionDestination.popEnterTransition = null
        successfulCollectionDestination.popExitTransition = null
        successfulCollectionDestination.sizeTransform = null
        navGraphScope.destination(successfulCollectionDestination)
        // The inventory screen is added last, and its content differs from the share screen only
        // in the integer passed next to navHostState.
        val inventoryDestination = ComposeNavigatorDestinationBuilder(
            navGraphScope.provider.getNavigator(ComposeNavigator::class.java),
            InventoryScreen::class,
            emptyMap(),
            navContent(
                true,
                -508412799,
                ScreenRouteLambda(
                    navHostState,
                    5
                )
            )
        )
        inventoryDestination.enterTransition = null
        inventoryDestination.exitTransition = null
        inventoryDestination.popEnterTransition = null
        inventoryDestination.popExitTransition = null
        inventoryDestination.sizeTransform = null
        navGraphScope.destination(inventoryDestination)
    }
}
