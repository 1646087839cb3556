package atd.am

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * The app's size callbacks under their R8 name. [kind] 12: a card was measured; its height in dp
 * goes to [third] (a state) and to [second] (the card's listener), using [first] (the density).
 */
class a_2(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?) {
        when (kind) {
            12 -> {
                val height = with(first as Density) { (size as IntSize).height.toDp() }
                (third as MutableState<Dp>).value = height
                (second as Function1<Any?, Any?>).invoke(height)
            }
        }
    }
}
