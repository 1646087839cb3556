package buttons

import X.V_2
import androidx.compose.runtime.Composer
import common.ButtonShowcase
import theme.ButtonSize

/** Recomposes a showcase composable with the arguments of its last call; kind 0 is ButtonShowcase. */
class ShowcaseRecompose(
    private val size: ButtonSize,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> ButtonShowcase(size, enabled, composer, V_2.O0(changed or 1), defaults)
            else -> throw IllegalArgumentException("unknown showcase kind $kind")
        }
    }
}
