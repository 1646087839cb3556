/*
 * Supplies the composable body for a navigation destination chosen by route. invoke casts its four
 * untyped arguments to an AnimatedContentScope, a NavBackStackEntry, a Composer and a number, then
 * calls content, which switches on route. Routes 0, 1, 2, 4 and the else case obtain a typed
 * ViewModel from the current ViewModelStoreOwner, remember navigation callbacks built around
 * navController and pass both to a page composable. Route 3 needs no ViewModel and shows an info
 * screen with a remembered back action. The else case repeats route 2's details screen with
 * another callback kind.
 */
package app.core

import allergens.AllergensViewModel
import allergenscreen.AllergensScreens
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.charity.inventory.InventoryViewModel as DetailsViewModel
import factories.Screens
import info.InfoScreen
import app.calendar.CharityScheduleViewModel as IntroViewModel
import owners.ViewModelOwners
import pages.Pages
import app.charity.CharityViewModel as PickerViewModel
import androidx.compose.runtime.Composer
import screens.ScreenComponents
import vmhelpers.ViewModels

/**
 * route is a val fixed at construction, so one instance renders the same destination on every
 * call; navController is what the remembered callbacks capture.
 */
class ScreenRouteLambda(@JvmField val navController: NavController, @JvmField val route: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every branch opens and closes Compose groups in matched pairs in a fixed order; adding a
     * return between a start and its end, or reordering the remembered reads, would misalign slots
     * across recompositions.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        // Composer.Empty is what rememberedValue returns for a slot that holds nothing yet, so an
        // identity check against it detects the first composition.
        val empty = Composer.Empty
        val route = this.route
        val navController = this.navController
        when (route) {
            0 -> {
                val composerImpl = composer
                // The outer group wraps the ViewModel lookup and the inner group below wraps
                // extras and creation; the two endReplaceGroup calls close them inner first.
                composerImpl.startReplaceableGroup(1890788296)
                val owner = ViewModelOwners.current(composerImpl)
                // Without a ViewModelStoreOwner in the composition there is nothing to obtain a
                // ViewModel from, so the route fails before drawing.
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val factory = Screens.viewModelFactory(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras; any other owner gets CreationExtras.Empty.
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel: ViewModel = ViewModels.obtain(IntroViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                // The cast throws ClassCastException if ViewModels.obtain returns a ViewModel of
                // another class.
                val introViewModel = viewModel as IntroViewModel
                composerImpl.startReplaceGroup(-1615047921)
                // The callback is rebuilt only on first composition or when navController changes.
                // On the first pass the slot is Empty, so NavActionLambda(navController, 5) is
                // stored. A later recomposition with the same controller sees changed as false and
                // a stored value, so the same instance goes to introPage again.
                val changed = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = NavActionLambda(navController, 5)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onAction = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                Pages.introPage(null, null, introViewModel, onAction, composerImpl, 0, 3)
                return
            }
            1 -> {
                val composerImpl = composer
                composerImpl.startReplaceableGroup(1890788296)
                val owner = ViewModelOwners.current(composerImpl)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val factory = Screens.viewModelFactory(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // Same lookup steps as route 0, but for the picker ViewModel.
                val viewModel: ViewModel = ViewModels.obtain(PickerViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val pickerViewModel = viewModel as PickerViewModel
                // onSelect is NavigateLambda kind 0, so whatever String pickerPage passes to it
                // becomes the itemId of the InventoryScreen that is navigated to.
                composerImpl.startReplaceGroup(-1615039359)
                val changed = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = NavigateLambda(navController, 0)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onSelect = remembered as Function1<String, Unit>
                composerImpl.endReplaceGroup()
                // The second remembered callback sits in its own group with its own key, so it
                // occupies a separate slot from onSelect and each survives recomposition
                // independently.
                composerImpl.startReplaceGroup(-1615034473)
                val changedAgain = composerImpl.changed(navController)
                var rememberedAction = composerImpl.rememberedValue()
                if (changedAgain || rememberedAction === empty) {
                    rememberedAction = NavActionLambda(navController, 6)
                    composerImpl.updateRememberedValue(rememberedAction)
                }
                val onAction = rememberedAction as Function0<Unit>
                composerImpl.endReplaceGroup()
                Pages.pickerPage(pickerViewModel, onSelect, onAction, composerImpl, 0)
                return
            }
            2 -> {
                val composerImpl = composer
                composerImpl.startReplaceableGroup(1890788296)
                val owner = ViewModelOwners.current(composerImpl)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val factory = Screens.viewModelFactory(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel: ViewModel = ViewModels.obtain(DetailsViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val detailsViewModel = viewModel as DetailsViewModel
                // Route 2 renders the details screen with callback kind 7; apart from the group
                // keys and that kind, the else branch performs the same steps.
                composerImpl.startReplaceGroup(-1615020105)
                val changed = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = NavActionLambda(navController, 7)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onAction = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                Screens.detailScreen(detailsViewModel, onAction, composerImpl, 0)
                return
            }
            3 -> {
                val composerImpl = composer
                // StaticActionLambda(1) captures nothing from this scope, so the slot is filled on
                // first composition and not rebuilt afterwards, with no changed check needed.
                composerImpl.startReplaceGroup(-1615009265)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    remembered = StaticActionLambda(1)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onBack = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                // The remembered onBack is handed to ScreenComponents.handleBack before the info
                // screen composes.
                ScreenComponents.handleBack(54, 0, composerImpl, onBack, true)
                composerImpl.startReplaceGroup(-1615007617)
                val changed = composerImpl.changed(navController)
                var rememberedAction = composerImpl.rememberedValue()
                if (changed || rememberedAction === empty) {
                    // This remembered action follows the same changed-or-Empty rule as the other
                    // routes, with kind 8, and goes to InfoScreen.show.
                    rememberedAction = NavActionLambda(navController, 8)
                    composerImpl.updateRememberedValue(rememberedAction)
                }
                val onAction = rememberedAction as Function0<Unit>
                composerImpl.endReplaceGroup()
                InfoScreen.show(null, onAction, composerImpl, 0, 1)
                return
            }
            4 -> {
                val composerImpl = composer
                composerImpl.startReplaceableGroup(1890788296)
                val owner = ViewModelOwners.current(composerImpl)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val factory = Screens.viewModelFactory(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel: ViewModel = ViewModels.obtain(AllergensViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val allergensViewModel = viewModel as AllergensViewModel
                // Route 4 remembers two callbacks, kinds 9 and 10, in separate groups so each
                // keeps its own slot; allergensPage receives them in that order after the
                // ViewModel.
                composerImpl.startReplaceGroup(-1902475672)
                val changed = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = NavActionLambda(navController, 9)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onAction = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-1902473890)
                val changedAgain = composerImpl.changed(navController)
                var rememberedSecond = composerImpl.rememberedValue()
                if (changedAgain || rememberedSecond === empty) {
                    rememberedSecond = NavActionLambda(navController, 10)
                    composerImpl.updateRememberedValue(rememberedSecond)
                }
                val onSecondAction = rememberedSecond as Function0<Unit>
                composerImpl.endReplaceGroup()
                AllergensScreens.allergensPage(null, allergensViewModel, onAction, onSecondAction, composerImpl, 0, 1)
                return
            }
            else -> {
                // Any route other than 0 to 4, negative values included, lands here.
                val composerImpl = composer
                composerImpl.startReplaceableGroup(1890788296)
                val owner = ViewModelOwners.current(composerImpl)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val factory = Screens.viewModelFactory(owner, composerImpl)
                composerImpl.startReplaceableGroup(1729797275)
                val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel: ViewModel = ViewModels.obtain(DetailsViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                val detailsViewModel = viewModel as DetailsViewModel
                // Here the details screen is given callback kind 11 instead of route 2's kind 7.
                composerImpl.startReplaceGroup(-1902455084)
                val changed = composerImpl.changed(navController)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = NavActionLambda(navController, 11)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onAction = remembered as Function0<Unit>
                composerImpl.endReplaceGroup()
                Screens.detailScreen(detailsViewModel, onAction, composerImpl, 0)
                return
            }
        }
    }

    /**
     * Every route branch performs the same steps: cast the four arguments, call content with the
     * scope, entry and composer, and return Unit; the trailing number is converted but its value
     * is discarded.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (route) {
            0 -> {
                // A wrong argument type at any position throws ClassCastException before content
                // runs.
                val scope = o as AnimatedContentScope
                val entry = o1 as NavBackStackEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                content(scope, entry, composer)
                return Unit
            }
            1 -> {
                val scope = o as AnimatedContentScope
                val entry = o1 as NavBackStackEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                content(scope, entry, composer)
                return Unit
            }
            2 -> {
                val scope = o as AnimatedContentScope
                val entry = o1 as NavBackStackEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                content(scope, entry, composer)
                return Unit
            }
            3 -> {
                val scope = o as AnimatedContentScope
                val entry = o1 as NavBackStackEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                content(scope, entry, composer)
                return Unit
            }
            4 -> {
                val scope = o as AnimatedContentScope
                val entry = o1 as NavBackStackEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                content(scope, entry, composer)
                return Unit
            }
            else -> {
                val scope = o as AnimatedContentScope
                val entry = o1 as NavBackStackEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                content(scope, entry, composer)
                return Unit
            }
        }
    }
}
