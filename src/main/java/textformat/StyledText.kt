package textformat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.util.buildSpannedText

/**
 * [template] with [style] on the text between its "%1$s" and "%2$s" markers; [tag], when given,
 * also marks that text as a string annotation so a click on it can be told apart.
 */
fun styledAnnotatedString(template: String, style: SpanStyle, tag: String?): AnnotatedString {
    val styled = buildSpannedText(template, style)
    if (tag == null) return styled
    val builder = AnnotatedString.Builder(styled)
    styled.spanStyles.firstOrNull()?.let { builder.addStringAnnotation(tag, tag, it.start, it.end) }
    return builder.toAnnotatedString()
}
