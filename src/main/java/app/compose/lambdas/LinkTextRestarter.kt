/*
 * Restarts a link text composable with the arguments it captured, using the composer it receives.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer

/** Recomposes LinkText (kind 1) or ClickableLinkText (kind 0) with the arguments of the first call. */
class LinkTextRestarter(
    @JvmField val link: String?,
    @JvmField val showLongLabel: Boolean,
    @JvmField val onLinkClick: (String) -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val c = composer as Composer
        // Sets the lowest bit of the saved change flags; kind 0 picks ClickableLinkText, and any
        // other value picks LinkText.
        if (kind == 0) {
            LinkTextUtils.ClickableLinkText(link, showLongLabel, onLinkClick, c, changed or 1)
        } else {
            LinkTextUtils.LinkText(link, showLongLabel, onLinkClick, c, changed or 1)
        }
        return Unit
    }
}
