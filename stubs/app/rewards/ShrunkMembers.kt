// R8-shrunk member names that app.rewards reads from served library types.
package app.rewards

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density

/** LayoutCoordinates.size packed as IntSize's long: width in the high 32 bits, height in the low. */
internal fun LayoutCoordinates.m(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/** Density.toDp(px), as the dp value. */
internal fun Density.J(px: Int): Float = with(this) { px.toDp().value }

/** SheetState.hide */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal suspend fun androidx.compose.material3.SheetState.b() = hide()

/** RecomposeScopeImpl's block: setting it is updateScope. */
@Suppress("UNCHECKED_CAST")
internal var androidx.compose.runtime.ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the recompose block can only be set")
    set(value) = updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit)

/** AnnotatedString.Builder.append */
internal fun androidx.compose.ui.text.AnnotatedString.Builder.d(text: String) = append(text)

/** AnnotatedString.Builder.addStyle */
internal fun androidx.compose.ui.text.AnnotatedString.Builder.b(style: androidx.compose.ui.text.SpanStyle, start: Int, end: Int) =
    addStyle(style, start, end)

/** AnnotatedString.Builder.addStringAnnotation */
internal fun androidx.compose.ui.text.AnnotatedString.Builder.a(tag: String, start: Int, end: Int, annotation: String) =
    addStringAnnotation(tag, annotation, start, end)

/** AnnotatedString.Builder.toAnnotatedString */
internal fun androidx.compose.ui.text.AnnotatedString.Builder.g(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()
