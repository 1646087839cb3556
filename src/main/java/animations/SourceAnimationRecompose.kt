/*
 * Keeps the arguments of one SourceLottieAnimation call so the composition runtime can repeat it
 * with the same modifier, source, markers and iteration count.
 */
package animations

import X.V_2
import androidx.compose.runtime.Composer
import common.SourceLottieAnimation

/** Recomposes SourceLottieAnimation with the arguments of its last call. */
class SourceAnimationRecompose(
    private val modifier: androidx.compose.ui.Modifier?,
    private val source: String,
    private val markers: List<*>?,
    private val iterations: Int,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The saved changed flags are OR-ed with 1 and passed through V_2.O0 before the call.
        SourceLottieAnimation(iterations, V_2.O0(changed or 1), defaults, composer, modifier, source, markers)
    }
}
