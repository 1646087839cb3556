package app.ui.badges

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

/** Opens the URL annotated at the clicked offset of [text], if there is one. */
class LinkClickAction(private val kind: Int, private val text: AnnotatedString, private val uriHandler: UriHandler) :
    (Int) -> Unit {
    override fun invoke(offset: Int) {
        val link = text.getStringAnnotations("URL", offset, offset).firstOrNull()
            ?: text.getStringAnnotations(offset, offset).firstOrNull()
            ?: return
        uriHandler.openUri(link.item)
    }
}
