/*
 * Keeps the arguments of one showLinkText call so that the same call can run again on a later
 * recomposition, with the composer passed in as its first argument.
 */
package app.rewards

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/** Recomposes showLinkText with the arguments of the first call. */
class LinkTextRestart(
    @JvmField val modifier: Modifier,
    @JvmField val showLink: Boolean,
    @JvmField val textRes: Int,
    @JvmField val linkRes: Int,
    @JvmField val url: String?,
    @JvmField val onLinkClick: Function1<*, *>,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // ORs 1 into the stored change flags before repeating the call.
        showLinkText(modifier, showLink, textRes, linkRes, url, onLinkClick, composer as Composer, changed or 1)
        // The second argument is never read, and the result is always Unit.
        return Unit
    }
}
