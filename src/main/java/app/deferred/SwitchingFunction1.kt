/*
 * Packs up to five captured values and a case number into a one-argument function whose argument
 * is the scope it builds into. Case 0 forwards all captures plus the argument to one static call.
 * Case 1 registers tab and screen destinations on a navigation graph, and case 2 adds the checkout
 * flow graph. Any other case emits the referral content into a lazy list. Captures are cast only
 * when invoke runs, so wrong types fail there with ClassCastException.
 */
package app.deferred

import A.p_2
import androidx.compose.foundation.lazy.LazyListScope
import H8.n_2
import com.airbnb.lottie.compose.LottieCompositionResult
import androidx.navigation.compose.ComposeNavigator
import app.actions.HomeTab
import app.actions.PlanTab
import app.actions.ProfileTab
import androidx.navigation.NavHostController
import app.home.CharityHomeViewModel
import app.deferred.CheckoutFlowDestinations
import app.checkout.PaymentOptionsFragment
import app.core.AllergensContent
import app.core.CharityItemScreen
import app.core.CollectionDaysScreen
import app.core.ComposableHolder
import app.core.InventoryScreen
import app.core.PostPurchaseScreen
import app.core.ReservationHistoryScreen
import app.core.ScreenComposable
import app.core.ScreenRouteLambda
import app.lambda.LambdaDispatcher
import app.referral.C2CReferralContent
import app.ui.badges.ScreenContent2
import app.ui.CharityPlanViewModel
import bo.app.v2
import bo.app.g7
import bo.app.k7
import com.braze.enums.CardKey
import com.braze.storage.ICardStorageProvider
import f0.b_2
import org.json.JSONArray
import referral.ReferralViewModel
import data.D_2
import data.G_2
import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import u2.j_2
import u2.i
import u2.j
import u2.k
import u2.l
import u2.m
import kotlin.jvm.functions.Function1

class SwitchingFunction1(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Only case 0 hands p1 on without a cast and returns its callee's result; cases 1, 2 and else
     * require a typed scope and return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> v2.a(
            first as CardKey.Provider,
            second as g7,
            third as ICardStorageProvider<*>,
            fourth as k7,
            fifth as JSONArray,
            p1
        )

        // The argument must be a NavGraphBuilder. Destinations are added in a fixed order: home, plan,
        // profile, collection days, charity item, reservation history, inventory, then
        // post-purchase.
        1 -> {
            // selectedTabState reaches the home, plan and profile destinations.
            // charityHomeViewModel goes only to home, while planTabState and charityPlanViewModel
            // go only to the plan tab.
            val navController = first as NavHostController
            val selectedTabState = second as MutableState<*>
            val charityHomeViewModel = third as CharityHomeViewModel
            val planTabState = fourth as MutableState<*>
            val charityPlanViewModel = fifth as CharityPlanViewModel
            val navHostScope = p1 as NavGraphBuilder

            // Each destination leaves the builder's optional settings unset before it is added
            val homeTabDestination = j_2(
                navHostScope.provider.getNavigator(ComposeNavigator::class.java),
                HomeTab::class,
                emptyMap(),
                b_2(
                    true, 895204853,
                    ScreenComposable(0, navController, selectedTabState, charityHomeViewModel)
                )
            )
            homeTabDestination.i = null
            homeTabDestination.j = null
            homeTabDestination.k = null
            homeTabDestination.l = null
            homeTabDestination.m = null
            navHostScope.destination(homeTabDestination)

            // The first destination reads the navigator provider through navHostScope.provider directly.
            // The remaining destinations reuse this same object.
            val navigatorProvider = navHostScope.provider
            val planTabDestination = j_2(
                navigatorProvider.getNavigator(ComposeNavigator::class.java),
                PlanTab::class,
                emptyMap(),
                b_2(
                    true, -1343781154,
                    AllergensContent(planTabState, navController, selectedTabState, charityPlanViewModel)
                )
            )
            planTabDestination.i = null
            planTabDestination.j = null
            planTabDestination.k = null
            planTabDestination.l = null
            planTabDestination.m = null
            navHostScope.destination(planTabDestination)

            // The profile content gets ScreenContent2 case 1 with the controller and the
            // selected-tab state, but neither view model.
            val profileTabDestination = j_2(
                navigatorProvider.getNavigator(ComposeNavigator::class.java),
                ProfileTab::class,
                emptyMap(),
                b_2(
                    true, -1478363843,
                    ScreenContent2(1, navController, selectedTabState)
                )
            )
            profileTabDestination.i = null
            profileTabDestination.j = null
            profileTabDestination.k = null
            profileTabDestination.l = null
            profileTabDestination.m = null
            navHostScope.destination(profileTabDestination)

            // Collection days, charity item, inventory and post-purchase all use ScreenRouteLambda
            // with the shared controller; they differ only in the index 0, 1, 2 or 3.
            val collectionDaysDestination = j_2(
                navigatorProvider.getNavigator(ComposeNavigator::class.java),
                CollectionDaysScreen::class,
                emptyMap(),
                b_2(
                    true, -1612946532,
                    ScreenRouteLambda(navController, 0)
                )
            )
            collectionDaysDestination.i = null
            collectionDaysDestination.j = null
            collectionDaysDestination.k = null
            collectionDaysDestination.l = null
            collectionDaysDestination.m = null
            navHostScope.destination(collectionDaysDestination)

            val charityItemDestination = j_2(
                navigatorProvider.getNavigator(ComposeNavigator::class.java),
                CharityItemScreen::class,
                emptyMap(),
                b_2(
                    true, -1747529221,
                    ScreenRouteLambda(navController, 1)
                )
            )
            charityItemDestination.i = null
            charityItemDestination.j = null
            charityItemDestination.k = null
            charityItemDestination.l = null
            charityItemDestination.m = null
            navHostScope.destination(charityItemDestination)

            // Reservation history takes a shared prebuilt content from ComposableHolder instead of
            // one built here, so it captures none of this case's values.
            val reservationHistoryDestination = j_2(
                navigatorProvider.getNavigator(ComposeNavigator::class.java),
                ReservationHistoryScreen::class,
                emptyMap(),
                ComposableHolder.reservationHistoryContent
            )
            reservationHistoryDestination.i = null
            reservationHistoryDestination.j = null
            reservationHistoryDestination.k = null
            reservationHistoryDestination.l = null
            reservationHistoryDestination.m = null
            navHostScope.destination(reservationHistoryDestination)

            val inventoryDestination = j_2(
                navigatorProvider.getNavigator(ComposeNavigator::class.java),
                InventoryScreen::class,
                emptyMap(),
                b_2(
                    true, -2016694599,
                    ScreenRouteLambda(navController, 2)
                )
            )
            inventoryDestination.i = null
            inventoryDestination.j = null
            inventoryDestination.k = null
            inventoryDestination.l = null
            inventoryDestination.m = null
            navHostScope.destination(inventoryDestination)

            // The post-purchase destination is also reachable through a deep link
            val session = G_2()
            LambdaDispatcher(5)(session)
            // A missing b aborts the rest of the setup. The exception leaves invoke after the
            // seven earlier destinations have already been added to the graph.
            val uriPattern = session.b
                ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
            val deepLinkRequest = session.a
            // The pattern is copied into the request held in session.a. A single D_2 is then built
            // from it, with its other two parts null.
            deepLinkRequest.a = uriPattern
            val deepLinks = listOf(D_2(deepLinkRequest.a, null, null))

            val postPurchaseDestination = j_2(
                navigatorProvider.getNavigator(ComposeNavigator::class.java),
                PostPurchaseScreen::class,
                emptyMap(),
                b_2(
                    true, 2143690008,
                    ScreenRouteLambda(navController, 3)
                )
            )
            // The deep links are added to the destination's list e before it is passed to
            // destination(), so it enters the graph already carrying them.
            for (navDeepLink in deepLinks) {
                postPurchaseDestination.e.add(navDeepLink)
            }
            postPurchaseDestination.i = null
            postPurchaseDestination.j = null
            postPurchaseDestination.k = null
            postPurchaseDestination.l = null
            postPurchaseDestination.m = null
            navHostScope.destination(postPurchaseDestination)
            Unit
        }

        // The argument must be a NavGraphBuilder. The start destination and the route "checkout_flow" are
        // passed on as given, along with dispatcher cases 18 to 21 and an action handler for case
        // 2.
        2 -> {
            // Captures are cast in order: the start route, the fragment, a read-only State, then
            // two MutableStates.
            val startDestination = first as String
            val paymentOptionsFragment = second as PaymentOptionsFragment
            val stateHolder = third as State<Any?>
            val firstState = fourth as MutableState<*>
            val secondState = fifth as MutableState<*>
            val navHostScope = p1 as NavGraphBuilder
            val defaultIndex = PaymentOptionsFragment.DEFAULT_INDEX

            n_2.D(
                navHostScope,
                startDestination,
                "checkout_flow",
                LambdaDispatcher(18),
                LambdaDispatcher(19),
                LambdaDispatcher(20),
                LambdaDispatcher(21),
                CheckoutFlowDestinations(
                    2,
                    paymentOptionsFragment,
                    stateHolder,
                    firstState,
                    secondState
                ),
                268
            )
            Unit
        }

        else -> {
            // The argument must be an LazyListScope. All five captures become the arguments of the referral
            // content.
            val lazyColumnScope = p1 as LazyListScope
            // The first capture must be a ReferralViewModel, the fourth a LottieCompositionResult,
            // and the second, third and fifth Function0 callbacks. Those three casts check only
            // that each value is a function.
            p_2.p(
                lazyColumnScope,
                b_2(
                    true, -1747324430,
                    C2CReferralContent(
                        first as ReferralViewModel,
                        second as Function0<Unit>,
                        third as Function0<Unit>,
                        fourth as LottieCompositionResult,
                        fifth as Function0<Unit>
                    )
                )
            )
            Unit
        }
    }
}
