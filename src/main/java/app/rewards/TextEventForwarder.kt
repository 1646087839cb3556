/*
 * Adapts a UriHandler into a String callback that opens the text as a URI.
 */
package app.rewards

import androidx.compose.ui.platform.UriHandler

internal class TextEventForwarder(
    private val target: UriHandler,
) : Function1<String, Unit> {

    override fun invoke(text: String) = target.openUri(text)
}
