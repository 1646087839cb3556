// R8-shrunk member names that this package's lowered composables call on served Compose types.
package app.rewards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** RecomposeScopeImpl's block: setting it is updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the recompose block can only be set")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/** append */
fun AnnotatedString.Builder.d(text: String) = append(text)

/** addStyle */
fun AnnotatedString.Builder.b(style: SpanStyle, start: Int, end: Int) = addStyle(style, start, end)

/** addStringAnnotation */
fun AnnotatedString.Builder.a(tag: String, start: Int, end: Int, annotation: String) =
    addStringAnnotation(tag, annotation, start, end)

/** toAnnotatedString */
fun AnnotatedString.Builder.g(): AnnotatedString = toAnnotatedString()
