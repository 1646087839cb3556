/*
 * Packs four captured values and a kind into a four-argument function used as composable content.
 * The constructor chosen sets kind: with the navigation overload (kind 0), invoke lays out a
 * ScreenScaffold with a top bar and sheet content, then an animated overlay toggled by a shared
 * MutableState. With the allergens overload (kind 1), invoke picks a view from an AllergensState.
 * invoke casts its untyped arguments in order, and a wrong type at any position throws
 * ClassCastException.
 */
package app.core

import allergens.AllergensClosed
import allergens.AllergensFailed
import allergens.AllergensLoading
import allergens.AllergensShown
import allergens.AllergensState
import allergensui.AllergensViews
import androidx.compose.animation.b_2
import androidx.compose.runtime.MutableState
import com.app.tgtg.model.remote.item.response.AllergensInfo
import composable.ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import layout.ScreenScaffold
import app.outlined.ComposerHelpers
import app.ui.CharityPlanViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import screens.ScreenComponents
import sheet.SheetContentLambda
import theme.AppColors

class AllergensContent : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Set only by the constructors, to 0 or 1; invoke treats every value other than 0 as the
     * allergens case.
     */
    @JvmField
    val kind: Int

    /**
     * The four slots are Any? because their types differ by kind; invoke casts them back, so a
     * slot must hold the type its kind expects.
     */
    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    constructor(first: androidx.compose.runtime.MutableState<*>, third: NavController, second: androidx.compose.runtime.MutableState<*>, fourth: CharityPlanViewModel) {
        // Kind 0: `first` and `second` are MutableState<Any?>, `third` is the NavController and `fourth`
        // the CharityPlanViewModel.
        kind = 0
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * Kind 1: first and second are no-argument callbacks, third is the AllergensInfo given to the
     * content view and fourth is a one-argument callback; second also runs when the state is
     * AllergensClosed.
     */
    constructor(first: Function0<*>, second: Function0<*>, third: AllergensInfo, fourth: Function1<*, *>) {
        kind = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val kind = this.kind
        val fourth = this.fourth
        val third = this.third
        val first = this.first
        val second = this.second
        when (kind) {
            0 -> {
                val scope = o as AnimatedContentScope
                val entry = o1 as NavBackStackEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                val background = AppColors.background
                val navController = third as NavController
                val plan = fourth as CharityPlanViewModel
                // The same visibility state goes to the sheet content and to the overlay below, so
                // both read one value; the overlay casts that value to Boolean, so it must hold a
                // Boolean when this runs.
                val visible = first as MutableState<Any?>
                ScreenScaffold.show(
                    null, null,
                    ComposableLambdas.create(-1072465095, TopBarLambda(navController, second as MutableState<Any?>, 0), composer),
                    null, null, 0, 0L, background, null,
                    ComposableLambdas.create(1593680047, SheetContentLambda(1, plan, navController, visible), composer),
                    composer, 817889664, 379
                )
                // overlay shown while the visibility state is true
                ScreenComponents.visibility(
                    visible.value as Boolean, null, b_2.d(null, 3), b_2.e(null, 3), null,
                    ComposableLambdas.create(1425705222, OverlayLambda(1, plan, visible), composer),
                    composer, 200064, 18
                )
                return Unit
            }
            else -> {
                val scope = o as AnimatedContentScope
                val state = o1 as AllergensState
                val composer = o2 as Composer
                (o3 as Number).toInt()
                // States are compared with ==, and each matching branch opens a replace group with
                // its own key, so switching between states swaps the composed content instead of
                // reusing the previous branch's slots.
                if (state == AllergensShown) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-995627928)
                    AllergensViews.content(
                        first as Function0<Unit>,
                        second as Function0<Unit>,
                        third as AllergensInfo,
                        fourth as Function1<Any?, Unit>,
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else if (state == AllergensLoading) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-995619354)
                    AllergensViews.loading(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else if (state == AllergensFailed) {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-995617850)
                    AllergensViews.error(composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    // Reached only after shown, loading and failed all fail to match; any other
                    // state value throws the exception returned by
                    // ComposerHelpers.noBranchMatched.
                    if (state != AllergensClosed) {
                        throw ComposerHelpers.noBranchMatched(composer, -995629391, false)
                    }
                    // Closed composes nothing but still opens and closes a group to keep the group
                    // structure matched, then calls second during composition, on every
                    // composition that sees the closed state.
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-995616664)
                    composerImpl.endReplaceGroup()
                    (second as Function0<*>).invoke()
                }
                return Unit
            }
        }
    }
}
