package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.checkout.CheckoutScreen
import app.checkout.CheckoutScreenContent
import app.checkout.OrderRoute
import app.checkout.OrderStateComposable
import app.checkout.PaymentOptionsFragment
import com.app.tgtg.model.remote.payment.PaymentMethods

/**
 * The checkout sheet's navigation graph, nested under "checkout_flow" and starting at [startDestination]:
 * the item's allergens/details, the checkout itself (also used for donation checkouts), a charity's acceptance, the parcel
 * address entry and the order-creation error view.
 */
class CheckoutGraphBuilder(
    private val startDestination: String,
    private val fragment: PaymentOptionsFragment,
    private val paymentMethods: State<List<PaymentMethods>>,
    private val showPaymentMethods: MutableState<Boolean>,
    private val showParcelPickupOptions: MutableState<Boolean>,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    /** Urgency flags the checkout reacts to when the price changes; none are set by the backend stand-in. */
    private val darkPatterns = mutableStateOf<List<Any>?>(null)

    override fun invoke(graph: NavGraphBuilder) {
        val screen = CheckoutScreen(fragment, darkPatterns, showPaymentMethods, showParcelPickupOptions)
        val checkout: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> screen.invoke(this, entry, currentComposer, 0) }
        graph.navigation(startDestination = startDestination, route = "checkout_flow") {
            composable(OrderRoute.ALLERGENS.route) { entry -> CheckoutScreenContent(0, fragment).renderScreen(this, entry) }
            composable(OrderRoute.CHECKOUT.route, content = checkout)
            composable(OrderRoute.CHARITY.route) { entry -> app.ui.badges.ScreenContent2(2, fragment, paymentMethods).Content(this, entry) }
            composable(OrderRoute.DONATION.route, content = checkout)
            composable(OrderRoute.PARCEL_ADDRESS_ENTRY.route) { entry -> CheckoutScreenContent(1, fragment).renderScreen(this, entry) }
            composable(OrderRoute.ERROR_VIEW.route) { entry -> OrderStateComposable(fragment).invoke(this, entry) }
        }
    }
}
