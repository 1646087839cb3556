/*
 * Supplies the body of an animated switch between two buttons. Its Boolean second argument picks a
 * next button or a submit button, and each button gets a click callback cached in the composition.
 * The constructor captures the reasons and comment states, theme state, view model, category and
 * item list, but only the submit branch passes them on, to FeedbackSubmitAction. Each branch opens
 * its own replace group under a different key, so the two buttons keep separate remembered
 * callbacks.
 */
package app.zenvizo

import app.explore.RatingViewModel
import buttons.ViewFinder
import app.explore.ExploreCategory
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class AnimatedContentActions(
    val reasonsState: MutableState<Any?>,
    val commentState: MutableState<Any?>,
    val theme: State<Any?>,
    val viewModel: RatingViewModel,
    val actions: ExploreCategory,
    val items: List<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, visibleArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The first argument is never read, and any second argument that is not a Boolean fails
        // this cast.
        val visible = visibleArg as Boolean
        val empty = Composer.Empty
        val modifier = Modifier
        val viewModel = this.viewModel
        if (visible) {
            val composer = composerArg as Composer
            composer.startReplaceGroup(-995413117)
            val label = ComposeUtils.stringResource(2132019331, composer)
            composer.startReplaceGroup(-447746841)
            val viewModelChanged = composer.changedInstance(viewModel)
            var onNextClick = composer.rememberedValue()
            // The listener is rebuilt only when the view model instance differs from the last
            // composition or the slot is still empty. Otherwise recompositions reuse the same
            // lambda object.
            if (viewModelChanged || onNextClick === empty) {
                onNextClick = ItemViewActionListener(viewModel, 0)
                composer.updateRememberedValue(onNextClick)
            }
            composer.endReplaceGroup()
            ViewFinder.NextButton(
                modifier, label, null, null, false, null, null, false,
                onNextClick as Function0<Unit>, composer, 6, 252
            )
            composer.endReplaceGroup()
        } else {
            val composer = composerArg as Composer
            composer.startReplaceGroup(-995135295)
            val label = ComposeUtils.stringResource(2132019330, composer)
            composer.startReplaceGroup(-447738065)
            val themeChanged = composer.changed(theme)
            // Uses or rather than ||, so every changed call runs on each pass and records its
            // current value. The callback is rebuilt if any of the four inputs changed.
            val changed = composer.changedInstance(viewModel) or themeChanged or
                composer.changedInstance(items) or composer.changed(actions)
            var onSubmitClick = composer.rememberedValue()
            if (changed || onSubmitClick === empty) {
                onSubmitClick = FeedbackSubmitAction(reasonsState, commentState, theme, this.viewModel, actions, items)
                composer.updateRememberedValue(onSubmitClick)
            }
            composer.endReplaceGroup()
            ViewFinder.SubmitButton(
                modifier, label, null, null, false, null, null,
                onSubmitClick as Function0<Unit>, composer, 6, 124
            )
            composer.endReplaceGroup()
        }
        return Unit
    }
}
