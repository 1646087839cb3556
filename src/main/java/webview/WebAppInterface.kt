package webview

import android.webkit.JavascriptInterface
import com.app.tgtg.activities.webview.WebViewActivity

/** The page's "Android" bridge: lets the web page close the screen or set its result. */
class WebAppInterface(private val activity: WebViewActivity) {
    @JavascriptInterface
    fun closeWebView() {
        activity.runOnUiThread { activity.finish() }
    }

    @JavascriptInterface
    fun finishWithSuccess() {
        activity.runOnUiThread {
            activity.setResult(android.app.Activity.RESULT_OK)
            activity.finish()
        }
    }
}
