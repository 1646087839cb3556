package cards

import X.V_2
import androidx.compose.runtime.Composer
import common.TagsRow

/** Recomposes a composable that takes one list; kind 1 is TagsRow. */
class ListRecompose(
    private val changed: Int,
    private val kind: Int,
    private val items: List<*>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> TagsRow(items, composer, V_2.O0(changed or 1))
            else -> throw IllegalArgumentException("unknown kind $kind")
        }
    }
}
