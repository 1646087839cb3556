// R8-shrunk member names that the lowered composables of this package call on served Compose types;
// each hands on to the public member it stands for.
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** RecomposeScopeImpl's block: setting it is updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the recompose block can only be set")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/** size, as IntSize's packed value (width high, height low). */
fun LayoutCoordinates.m(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/** localToRoot on a packed Offset, giving a packed Offset. */
fun LayoutCoordinates.N(relativeToLocal: Long): Long {
    val local = Offset(Float.fromBits((relativeToLocal shr 32).toInt()), Float.fromBits(relativeToLocal.toInt()))
    val root = localToRoot(local)
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** parentLayoutCoordinates */
fun LayoutCoordinates.B(): LayoutCoordinates? = parentLayoutCoordinates

/** localBoundingBoxOf */
fun LayoutCoordinates.H(source: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(source, clipBounds)

/** Rect.top */
val Rect.b: Float get() = top

/** Rect.bottom */
val Rect.d: Float get() = bottom

/** setFloatValue */
fun MutableFloatState.i(value: Float) {
    floatValue = value
}

/** toPx of a Dp value. */
fun Density.S(dp: Float): Float = Dp(dp).toPx()

/** append */
fun AnnotatedString.Builder.d(text: String) = append(text)

/** addStyle */
fun AnnotatedString.Builder.b(style: SpanStyle, start: Int, end: Int) = addStyle(style, start, end)

/** addStringAnnotation */
fun AnnotatedString.Builder.a(tag: String, start: Int, end: Int, annotation: String) =
    addStringAnnotation(tag, annotation, start, end)

/** toAnnotatedString */
fun AnnotatedString.Builder.g(): AnnotatedString = toAnnotatedString()
