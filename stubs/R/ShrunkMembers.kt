// R8-shrunk member names that package R calls on served library types.
package R

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** SavedStateHandle.get */
internal fun SavedStateHandle.b(key: String): Any? = get<Any?>(key)

/** MutableFloatState.floatValue = value */
internal fun MutableFloatState.i(value: Float) {
    floatValue = value
}

/** BackEventCompat.progress */
internal val BackEventCompat.c: Float get() = progress

/** Preferences.get */
internal fun <T> Preferences.b(key: Preferences.Key<T>): T? = get(key)

/** PressInteraction.Press.pressPosition, packed as Offset packs it (x in the upper 32 bits, y in the lower). */
internal val androidx.compose.foundation.interaction.PressInteraction.Press.a: Long
    get() = (pressPosition.x.toRawBits().toLong() shl 32) or (pressPosition.y.toRawBits().toLong() and 0xFFFFFFFFL)

/** PressInteraction.Release.press */
internal val androidx.compose.foundation.interaction.PressInteraction.Release.a get() = press

/** PressInteraction.Cancel.press */
internal val androidx.compose.foundation.interaction.PressInteraction.Cancel.a get() = press

/** LayoutCoordinates.size, packed as IntSize packs it (width in the upper 32 bits, height in the lower). */
internal fun androidx.compose.ui.layout.LayoutCoordinates.m(): Long =
    (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/** FontStyle.value */
internal val androidx.compose.ui.text.font.FontStyle.a: Int get() = value

private val fontSyntheses = with(androidx.compose.ui.text.font.FontSynthesis) { listOf(None, All, Weight, Style) }

/** FontSynthesis.value (None 0, All 1, Weight 2, Style 3) */
internal val androidx.compose.ui.text.font.FontSynthesis.a: Int get() = fontSyntheses.indexOf(this)

/** FontFamily.Resolver.resolve with FontStyle and FontSynthesis passed as their values. */
internal fun androidx.compose.ui.text.font.FontFamily.Resolver.b(
    family: androidx.compose.ui.text.font.FontFamily?, weight: androidx.compose.ui.text.font.FontWeight, style: Int, synthesis: Int
): androidx.compose.runtime.State<Any> =
    resolve(family, weight, androidx.compose.ui.text.font.FontStyle(style), fontSyntheses[synthesis])

/** SemanticsConfiguration.set */
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.ui.semantics.SemanticsConfiguration.f(
    key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>, value: Any?
) = set(key as androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>, value)

/** SupportSQLiteQuery.bindTo */
internal fun androidx.sqlite.db.SupportSQLiteQuery.g(program: androidx.sqlite.db.SupportSQLiteProgram) = bindTo(program)

/** Animatable.value */
internal fun androidx.compose.animation.core.Animatable<*, *>.d(): Any? = value

/** Animatable.snapTo, called with the caller's continuation: COROUTINE_SUSPENDED while it waits, else its result. */
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.animation.core.Animatable<*, *>.e(target: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val snap: suspend () -> Unit = { (this as androidx.compose.animation.core.Animatable<Any?, *>).snapTo(target) }
    return snap.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
