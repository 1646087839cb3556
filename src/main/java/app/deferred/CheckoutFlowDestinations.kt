/*
 * Registers the composable screens of a checkout navigation graph when invoked with a
 * NavGraphBuilder, so it can stand wherever a graph-building lambda is expected. Every route
 * renders through the same PaymentOptionsFragment. The checkout and donation routes share one
 * composable lambda built from CheckoutScreen with the urgency state and the two visibility flags.
 * Allergens, charity, parcel address and error each get their own content class.
 */
package app.deferred

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.checkout.CheckoutScreen
import app.checkout.CheckoutScreenContent
import app.checkout.OrderRoute
import app.checkout.OrderStateComposable
import app.checkout.PaymentOptionsFragment

/**
 * The destinations inside the checkout sheet's "checkout_flow" graph (kind 2): allergens, the checkout itself
 * (also for donation checkouts), a charity's acceptance, parcel address entry and the order-creation error view.
 */
class CheckoutFlowDestinations(
    private val kind: Int,
    private val fragment: PaymentOptionsFragment,
    private val paymentMethods: State<Any?>,
    private val showPaymentMethods: MutableState<*>,
    private val showParcelPickupOptions: MutableState<*>,
) : (NavGraphBuilder) -> Unit {

    /** Urgency flags the checkout reacts to when the price changes. */
    private val darkPatterns = mutableStateOf<List<Any>?>(null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(graph: NavGraphBuilder) {
        // One lambda wraps CheckoutScreen and is reused for both CHECKOUT and DONATION, so both
        // routes read the same darkPatterns state held by this object. The cast gives it the
        // content type that composable() takes.
        val checkout = composableLambdaInstance(
            -1857226341,
            true,
            CheckoutScreen(fragment, darkPatterns, showPaymentMethods, showParcelPickupOptions)
        ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        // CheckoutScreenContent's first argument picks the screen: 0 here for allergens, and 1
        // below for parcel address entry.
        graph.composable(OrderRoute.ALLERGENS.route) { entry -> CheckoutScreenContent(0, fragment).renderScreen(this, entry) }
        graph.composable(OrderRoute.CHECKOUT.route, content = checkout)
        graph.composable(OrderRoute.CHARITY.route) { entry -> app.ui.badges.ScreenContent2(2, fragment, paymentMethods).Content(this, entry) }
        graph.composable(OrderRoute.DONATION.route, content = checkout)
        graph.composable(OrderRoute.PARCEL_ADDRESS_ENTRY.route) { entry -> CheckoutScreenContent(1, fragment).renderScreen(this, entry) }
        graph.composable(OrderRoute.ERROR_VIEW.route) { entry -> OrderStateComposable(fragment).invoke(this, entry) }
    }
}
