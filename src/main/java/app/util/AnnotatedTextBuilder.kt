package app.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** Text whose part between the "%1$s" and "%2$s" markers takes a span style. */
object AnnotatedTextBuilder {
    @JvmStatic
    fun build(content: String, style: SpanStyle): AnnotatedString = buildSpannedText(content, style)
}
