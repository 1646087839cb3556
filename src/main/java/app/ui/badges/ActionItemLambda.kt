/*
 * Renders one help-center answer as a text button in a lazy list, looking the answer up by the
 * item's index.
 */
package app.ui.badges

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.helpcenter.HelpAnswerRequest
import app.helpcenter.OrderAction
import app.ui.components.callComposable

/** One answer row of the help center's list: tapping it opens that section of [request]. */
class ActionItemLambda(
    private val kind: Int,
    private val request: HelpAnswerRequest,
    private val helpCenter: OrderAction,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // index must lie within request.answers, or this lookup throws.
        val answer = request.answers[index]
        callComposable(composer, changed) {
            // A tap first emits the whole request, then points section at this answer with no
            // second value.
            TextButton(onClick = {
                helpCenter.emit(request)
                helpCenter.section = OrderAction.HelpSection(answer, null)
            }) { Text(answer) }
        }
    }
}
