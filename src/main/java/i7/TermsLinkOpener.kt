package i7

import androidx.compose.ui.platform.UriHandler

/** Opens a link tapped in a card (the reward terms; kind 2 from the expanded card, 3 from the collapsed one). */
class TermsLinkOpener(private val uriHandler: UriHandler, private val kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        if (url.isNotBlank()) uriHandler.openUri(url)
    }
}
