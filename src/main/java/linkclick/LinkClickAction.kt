package linkclick

import androidx.compose.ui.text.AnnotatedString

/** Hands the "URL" annotated at the clicked offset of [text] to [onLinkClick]; a click elsewhere does nothing. */
class LinkClickAction(
    @JvmField val text: AnnotatedString,
    @JvmField val onLinkClick: Function1<*, *>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(offset: Any?): Any? {
        val at = (offset as Number).toInt()
        text.getStringAnnotations("URL", at, at).firstOrNull()?.let { (onLinkClick as (String) -> Any?).invoke(it.item) }
        return Unit
    }
}
