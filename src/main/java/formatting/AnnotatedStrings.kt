package formatting

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.util.buildSpannedText

/** Annotated texts built from marked-up strings. */
object AnnotatedStrings {
    /**
     * [template] with [style] on its part between the "%1$s" and "%2$s" markers, which are dropped;
     * [linkStyle], [composer] and [changed] belong to the lowered call and change nothing.
     */
    @JvmStatic
    fun spanBetweenMarkers(template: String, style: SpanStyle, linkStyle: SpanStyle?, composer: Composer?, changed: Int): AnnotatedString =
        buildSpannedText(template, style)
}
