/*
 * Content lambda that shows the rating feedback form only while its Boolean argument is true and
 * emits nothing otherwise. It reads the selected reasons and the comment from their states, so
 * edits recompose it. It passes the form two cached ReasonToggle callbacks: kind 1 toggles a
 * reason in reasonsState and kind 2 writes the comment string to commentState. The placeholder,
 * reason list and PagerState come straight from the constructor.
 */
package app.zenvizo

import app.ui.item.RatingFeedbackForm
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer

class ReasonsContent(
    val reasonsState: MutableState<Any?>,
    val placeholder: String,
    val reasons: List<*>,
    val ratingInput: PagerState,
    val commentState: MutableState<Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, visibleArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val visible = visibleArg as Boolean
        if (visible) {
            val selectedReasons = reasonsState.value as List<*>
            // The comment state may hold null. The form then receives an empty string, while the
            // state keeps null until the callback writes text.
            val comment = commentState.value as String?
            val commentText = comment ?: ""
            val composer = composerArg as Composer
            composer.startReplaceGroup(-1386903498)
            var onReasonToggle = composer.rememberedValue()
            val empty = Composer.Empty
            // Both callbacks are created only when their slot is empty and are not keyed on the
            // states, so later passes reuse the first instances.
            if (onReasonToggle === empty) {
                onReasonToggle = ReasonToggle(reasonsState, 1)
                composer.updateRememberedValue(onReasonToggle)
            }
            var onCommentChanged = app.outlined.ComposerHelpers.nextRememberedGroup(composer, false, -1386886597)
            if (onCommentChanged === empty) {
                onCommentChanged = ReasonToggle(commentState, 2)
                composer.updateRememberedValue(onCommentChanged)
            }
            composer.endReplaceGroup()
            RatingFeedbackForm(
                placeholder,
                reasons,
                selectedReasons,
                onReasonToggle as Function1<Any?, Unit>,
                commentText,
                ratingInput,
                onCommentChanged as Function1<Any?, Unit>,
                composer,
                1772544
            )
        }
        return Unit
    }
}
