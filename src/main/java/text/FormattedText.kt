package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/** Text whose parts between <b> and </b> are drawn in a given style. */
object FormattedText {
    private val TAG = Regex("<b>(.*?)</b>", RegexOption.DOT_MATCHES_ALL)

    /** [text] with its <b> parts in [style]; without such parts the whole text takes it. */
    @JvmStatic
    fun annotate(text: String, style: SpanStyle, linkStyle: SpanStyle?, composer: Composer?, changed: Int): AnnotatedString =
        annotate(text, style)

    fun annotate(text: String, style: SpanStyle): AnnotatedString = buildAnnotatedString {
        val parts = TAG.findAll(text).toList()
        if (parts.isEmpty()) {
            withStyle(style) { append(text) }
            return@buildAnnotatedString
        }
        var at = 0
        for (part in parts) {
            append(text.substring(at, part.range.first))
            withStyle(style) { append(part.groupValues[1]) }
            at = part.range.last + 1
        }
        append(text.substring(at))
    }
}
