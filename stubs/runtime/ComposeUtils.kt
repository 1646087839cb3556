/*
 * Many names share one target: the two flag helpers, the two plain string readers, the three node
 * setters, the two materializers and the two pointerInput forms each make the same call.
 */
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp

/** The R8-merged Compose runtime statics (X.V_2) under their readable names. */
object ComposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = X.V_2.O0(flags)

    @JvmStatic fun adjustFlags(flags: Int): Int = X.V_2.O0(flags)

    @JvmStatic fun stringResource(id: Int, composer: Composer): String = X.V_2.G0(id, composer)

    @JvmStatic fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String = X.V_2.H0(id, formatArgs, composer)

    @JvmStatic fun string(id: Int, composer: Composer): String = X.V_2.G0(id, composer)

    @JvmStatic fun dimensionResource(id: Int, composer: Composer): Float = X.V_2.F(id, composer)

    @JvmStatic fun dimen(id: Int, composer: Composer): Dp = Dp(X.V_2.F(id, composer))

    @JvmStatic fun colorResource(id: Int, composer: Composer): Color = Color(X.V_2.u(id, composer).toULong())

    @JvmStatic fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = X.V_2.A0(composer, value, block)

    @JvmStatic fun setNodeValue(composer: Composer, value: Any?, block: Function2<*, *, *>) = X.V_2.A0(composer, value, block)

    @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = X.V_2.A0(composer, value, block)

    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = X.V_2.j0(composer, modifier)

    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = X.V_2.j0(composer, modifier)

    @JvmStatic fun offset(x: Float, y: Float): Offset = Offset(x, y)

    @JvmStatic fun cornerRadius(x: Float, y: Float): CornerRadius = CornerRadius(x, y)

    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier =
        @Suppress("UNCHECKED_CAST")
        modifier.pointerInput(key, block as suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit)

    @JvmStatic fun withPointerInput(modifier: Modifier, key: Any?, block: Function2<*, *, *>): Modifier = pointerInput(modifier, key, block)
}
