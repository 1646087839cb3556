package app.compose.lambdas

import androidx.compose.ui.text.AnnotatedString

/** Hands the "URL" annotated at the clicked offset of [text] to [onLinkClick]; a click elsewhere does nothing. */
class LinkClickHandler(
    @JvmField val text: AnnotatedString,
    @JvmField val onLinkClick: (String) -> Unit,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(offset: Any?): Any? {
        val at = (offset as Number).toInt()
        text.getStringAnnotations("URL", at, at).firstOrNull()?.let { onLinkClick(it.item) }
        return Unit
    }
}
