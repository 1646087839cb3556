/*
 * Exposes a JavaScript-callable hook that runs the given navigation action when the web page
 * reports a close event.
 */
package app.storelogin

import android.webkit.JavascriptInterface
import app.lambdas.SwitchAction

class CloseEventBridge(
    private val navigate: SwitchAction
) {
    @JavascriptInterface
    fun default_(event: String) {

        // Only the exact string "close" matches, so "CLOSE" or "Close" from the page are ignored.
        if (event == "CLOSE".lowercase()) {
            navigate()
        }
    }
}
