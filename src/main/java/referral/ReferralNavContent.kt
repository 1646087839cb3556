/*
 * Shows one of three referral screens as the content of a navigation destination. invoke receives
 * its arguments untyped, casts them, and hands them to composeScreen, where the constructor's type
 * picks the screen. Types 0 and 1 first obtain a ReferralViewModel for the current
 * ViewModelStoreOwner and pass it on. Type 0 adds four callbacks for the invite screen, type 1
 * adds three for the terms screen, and any other type passes four callbacks to the referral screen
 * with no view model. Every callback is an ActivityTransitions built from the activity and its own
 * index from 0 to 10, and each is remembered in its own composer group.
 */
package referral

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity
import androidx.navigation.NavBackStackEntry
import terms.termsAcceptanceScreen
import views.ViewFinder
import app.ui.util.WidgetUtils
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

/**
 * type is fixed at construction and is read again in composeScreen, so one instance always renders
 * the same screen: 0 the invite screen, 1 the terms screen, anything else the referral screen.
 */
class ReferralNavContent(
    val activity: InviteFriendsActivity,
    val type: Int,
) : Function4<Any, Any, Any, Any, Any> {
    /**
     * The four arguments arrive as Any; a scope, entry or composer of another type, or an integer
     * that is not a Number, makes the casts throw ClassCastException before anything is composed.
     */
    override fun invoke(
        scope: Any,
        entry: Any,
        composer: Any,
        integer: Any,
    ): Any {
        // All three branches make the same call, so type changes nothing here; it only takes
        // effect inside composeScreen.
        when (type) {
            0 -> {
                (integer as Number).toInt()
                composeScreen(
                    scope as AnimatedContentScope,
                    entry as NavBackStackEntry,
                    composer as Composer,
                )
            }

            1 -> {
                (integer as Number).toInt()
                composeScreen(
                    scope as AnimatedContentScope,
                    entry as NavBackStackEntry,
                    composer as Composer,
                )
            }

            else -> {
                (integer as Number).toInt()
                composeScreen(
                    scope as AnimatedContentScope,
                    entry as NavBackStackEntry,
                    composer as Composer,
                )
            }
        }
        // Unit is returned because Function4 declares an Any result.
        return Unit
    }

    /**
     * Must be called during composition with the active Composer; every group opened here is
     * closed before the method returns, so slot positions match across recompositions.
     */
    fun composeScreen(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
    ) {
        // Sentinel the composer returns for a slot that holds no remembered value yet
        val empty = androidx.compose.runtime.Composer.Empty
        // type is a val, so each recomposition of one instance takes the same branch and meets the
        // same sequence of group keys.
        when (type) {
            0 -> {
                val composerImpl = composer
                // This group and the one opened for the extras are both closed right after the
                // view model is obtained and before the callback groups start; moving either end
                // call would shift every later remembered slot.
                composerImpl.startReplaceableGroup(1890788296)
                // When the owner lookup yields null, error throws IllegalStateException with this
                // message and the screen is not composed.
                val owner =
                    n2.b_2.a(composerImpl)
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = Ma.a_2.Y(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // An owner that provides a default factory supplies its own creation extras; any
                // other owner gets CreationExtras.Empty.
                val extras: CreationExtras =
                    if (
                        owner is HasDefaultViewModelProviderFactory
                    ) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                val viewModel =
                    ViewFinder.obtainViewModel(
                        ReferralViewModel::class.java,
                        owner,
                        factory,
                        extras,
                        composerImpl,
                    )
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val referralViewModel = viewModel
                // Each callback is remembered in its own group and recreated when the activity changes
                composerImpl.startReplaceGroup(-1491162257)
                val changed0 =
                    composerImpl.changedInstance(activity)
                var remembered0 =
                    composerImpl.rememberedValue()
                // Worked case: on first composition the slot holds Empty, so
                // ActivityTransitions(activity, 0) is created and stored; on a later recomposition
                // with the same activity object changedInstance is false, so the stored object is
                // reused and the screen receives the identical callback.
                if (changed0 ||
                    remembered0 ===
                    empty
                ) {
                    remembered0 =
                        ActivityTransitions(activity, 0)
                    composerImpl.updateRememberedValue(remembered0)
                }
                // Only the Function0 part of this cast is checked at runtime; the Unit type
                // argument is not verified.
                val action0 = remembered0 as Function0<Unit>
                composerImpl.endReplaceGroup()
                // Same remember pattern with index 1; indices 0, 1, 2 and 3 are passed, in that
                // order, as the four callback arguments of InviteFriendsScreen.
                composerImpl.startReplaceGroup(-1491151848)
                val changed1 =
                    composerImpl.changedInstance(activity)
                var remembered1 =
                    composerImpl.rememberedValue()
                if (changed1 ||
                    remembered1 ===
                    empty
                ) {
                    remembered1 =
                        ActivityTransitions(activity, 1)
                    composerImpl.updateRememberedValue(remembered1)
                }
                val action1 = remembered1 as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1491147557)
                val changed2 =
                    composerImpl.changedInstance(activity)
                var remembered2 =
                    composerImpl.rememberedValue()
                if (changed2 ||
                    remembered2 ===
                    empty
                ) {
                    remembered2 =
                        ActivityTransitions(activity, 2)
                    composerImpl.updateRememberedValue(remembered2)
                }
                val action2 = remembered2 as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1491133811)
                val changed3 =
                    composerImpl.changedInstance(activity)
                var remembered3 =
                    composerImpl.rememberedValue()
                if (changed3 ||
                    remembered3 ===
                    empty
                ) {
                    remembered3 =
                        ActivityTransitions(activity, 3)
                    composerImpl.updateRememberedValue(remembered3)
                }
                val action3 = remembered3 as Function0<Unit>
                composerImpl.endReplaceGroup()
                // The screen receives the view model first, then the callbacks built with indices
                // 0 to 3.
                ViewFinder.InviteFriendsScreen(referralViewModel, action0, action1, action2, action3, composerImpl, 0)
            }

            // Repeats the view-model lookup of the first branch with the same group keys, then
            // remembers three callbacks built with indices 4, 5 and 6.
            1 -> {
                val composerImpl = composer
                composerImpl.startReplaceableGroup(1890788296)
                val owner =
                    n2.b_2.a(composerImpl)
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = Ma.a_2.Y(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras: CreationExtras =
                    if (
                        owner is HasDefaultViewModelProviderFactory
                    ) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                val viewModel =
                    ViewFinder.obtainViewModel(
                        ReferralViewModel::class.java,
                        owner,
                        factory,
                        extras,
                        composerImpl,
                    )
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val referralViewModel = viewModel
                // Index 4 starts this branch's range, so its callbacks never share an index with
                // the invite or referral screens.
                composerImpl.startReplaceGroup(-1491121813)
                val changed4 =
                    composerImpl.changedInstance(activity)
                var remembered4 =
                    composerImpl.rememberedValue()
                if (changed4 ||
                    remembered4 ===
                    empty
                ) {
                    remembered4 =
                        ActivityTransitions(activity, 4)
                    composerImpl.updateRememberedValue(remembered4)
                }
                val action4 = remembered4 as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1491112520)
                val changed5 =
                    composerImpl.changedInstance(activity)
                var remembered5 =
                    composerImpl.rememberedValue()
                if (changed5 ||
                    remembered5 ===
                    empty
                ) {
                    remembered5 =
                        ActivityTransitions(activity, 5)
                    composerImpl.updateRememberedValue(remembered5)
                }
                val action5 = remembered5 as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1491108787)
                val changed6 =
                    composerImpl.changedInstance(activity)
                var remembered6 =
                    composerImpl.rememberedValue()
                if (changed6 ||
                    remembered6 ===
                    empty
                ) {
                    remembered6 =
                        ActivityTransitions(activity, 6)
                    composerImpl.updateRememberedValue(remembered6)
                }
                val action6 = remembered6 as Function0<Unit>
                composerImpl.endReplaceGroup()
                // The terms screen receives the view model and the callbacks with indices 4, 5 and
                // 6, in that order.
                termsAcceptanceScreen(referralViewModel, action4, action5, action6, composerImpl, 0)
            }

            else -> {
                // Any type other than 0 or 1, negatives included, lands here; no view model is
                // looked up, and only four callbacks with indices 7 to 10 are remembered.
                val composerImpl = composer
                composerImpl.startReplaceGroup(-1491098511)
                val changed7 =
                    composerImpl.changedInstance(activity)
                var remembered7 =
                    composerImpl.rememberedValue()
                if (changed7 ||
                    remembered7 ===
                    empty
                ) {
                    remembered7 =
                        ActivityTransitions(activity, 7)
                    composerImpl.updateRememberedValue(remembered7)
                }
                val action7 = remembered7 as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1491088040)
                val changed8 =
                    composerImpl.changedInstance(activity)
                var remembered8 =
                    composerImpl.rememberedValue()
                if (changed8 ||
                    remembered8 ===
                    empty
                ) {
                    remembered8 =
                        ActivityTransitions(activity, 8)
                    composerImpl.updateRememberedValue(remembered8)
                }
                val action8 = remembered8 as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1491083749)
                val changed9 =
                    composerImpl.changedInstance(activity)
                var remembered9 =
                    composerImpl.rememberedValue()
                if (changed9 ||
                    remembered9 ===
                    empty
                ) {
                    remembered9 =
                        ActivityTransitions(activity, 9)
                    composerImpl.updateRememberedValue(remembered9)
                }
                val action9 = remembered9 as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1491070003)
                val changed10 =
                    composerImpl.changedInstance(activity)
                var remembered10 =
                    composerImpl.rememberedValue()
                if (changed10 ||
                    remembered10 ===
                    empty
                ) {
                    remembered10 =
                        ActivityTransitions(activity, 10)
                    composerImpl.updateRememberedValue(remembered10)
                }
                val action10 = remembered10 as Function0<Unit>
                composerImpl.endReplaceGroup()
                // The referral screen gets the callbacks with indices 7, 8, 9 and 10 and no view
                // model.
                WidgetUtils.ReferralScreen(action7, action8, action9, action10, composerImpl, 0)
            }
        }
    }
}
