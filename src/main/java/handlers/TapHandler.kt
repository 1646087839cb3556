/*
 * Makes a modifier tappable: it adds a clickable that runs the stored action.
 */
package handlers

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A composed-modifier factory: the modified element runs [onTap] when tapped. */
class TapHandler(@JvmField val kind: Int, private val onTap: Function0<*>) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The clickable is built inside a replace group with a fixed key, so what it remembers
        // stays in the same place in the composition on every call.
        composer.startReplaceGroup(-1041201430)
        val tappable = modifier.clickable { onTap.invoke() }
        composer.endReplaceGroup()
        return tappable
    }
}
