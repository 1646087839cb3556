package app.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * [template] without its "%1$s" and "%2$s" markers, with [style] on the text between them. A
 * template without both markers comes back unstyled.
 */
fun buildSpannedText(template: String, style: SpanStyle): AnnotatedString {
    val start = template.indexOf(START_MARKER)
    val end = template.indexOf(END_MARKER)
    if (start < 0 || end < start) {
        return AnnotatedString(template.replace(START_MARKER, "").replace(END_MARKER, ""))
    }
    return buildAnnotatedString {
        append(template.substring(0, start))
        withStyle(style) { append(template.substring(start + START_MARKER.length, end)) }
        append(template.substring(end + END_MARKER.length))
    }
}

private const val START_MARKER = "%1\$s"
private const val END_MARKER = "%2\$s"
