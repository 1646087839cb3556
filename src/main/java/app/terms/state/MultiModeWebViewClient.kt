/*
 * Routes WebViewClient callbacks by mode, casting owner to the host that mode serves. Page start
 * and finish toggle the host's loading indicator, and in login-dialog mode they also show or
 * dismiss its loading dialog and reveal its views. Load errors are ignored for the app web view
 * and reported to the login dialog through onError. URL overrides send tel:, partner-login,
 * foreign-host and login-redirect URLs to intents or dialog results instead of the page, while
 * other modes fall back to the base class.
 */
package app.terms.state

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import auth.AuthUtils
import auth.WebLoginDialog
import com.app.tgtg.activities.ServerMessageActivity
import com.app.tgtg.activities.webview.WebViewActivity
import com.app.tgtg.customview.WebView as AppWebView
import com.facebook.FacebookDialogException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import java.util.regex.Pattern
import links.LinkOpener

// mode: 0 server message screen, 1 web view activity, 2 app web view, 3 login dialog
class MultiModeWebViewClient(
    val owner: KeyEvent.Callback,
    val mode: Int,
) : WebViewClient() {
    /**
     * With this constructor the dialog is owner, so the mode 3 casts to WebLoginDialog hold.
     */
    constructor(dialog: WebLoginDialog) : this(dialog, 3)

    override fun onPageFinished(view: WebView, url: String) {
        when (mode) {
            0 -> (owner as ServerMessageActivity).binding.apply {
                // 8 is View.GONE; mode 0 hides the loading view without calling super, and
                // onPageStarted shows it again with 0, View.VISIBLE.
                loadingView.visibility = 8
            }
            2 -> {
                (owner as AppWebView).loadingView?.visibility = 8
                super.onPageFinished(view, url)
            }
            3 -> {
                super.onPageFinished(view, url)
                // With suppressLoading set the loading dialog was never shown in onPageStarted, so
                // it is not dismissed here either.
                if (!(owner as WebLoginDialog).suppressLoading) {
                    owner.loadingDialog?.dismiss()
                }
                (owner as WebLoginDialog).backgroundView?.setBackgroundColor(Color.TRANSPARENT)
                (owner as WebLoginDialog).contentView?.visibility = View.VISIBLE
                (owner as WebLoginDialog).logoView?.visibility = View.VISIBLE
                owner.pageLoaded = true
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        when (mode) {
            0 -> (owner as ServerMessageActivity).binding.apply {
                loadingView.visibility = 0
            }
            2 -> {
                (owner as AppWebView).loadingView?.visibility = 0
                super.onPageStarted(view, url, favicon)
            }
            3 -> {
                super.onPageStarted(view, url, favicon)
                if (!(owner as WebLoginDialog).suppressLoading) {
                    (owner as WebLoginDialog).loadingDialog?.show()
                }
            }
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    /**
     * Legacy error callback; mode 3 turns the code, description and failing URL into a
     * FacebookDialogException for the dialog.
     */
    @Suppress("DEPRECATION")
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        when (mode) {
            2 -> Unit // ignore
            3 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                (owner as WebLoginDialog).onError(
                    FacebookDialogException(
                        description,
                        errorCode,
                        failingUrl
                    )
                )
            }
            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError,
    ) {
        when (mode) {
            3 -> {
                super.onReceivedSslError(view, handler, error)
                // Cancelling refuses the certificate so the page does not load; the dialog then
                // gets an SSL handshake failure with no description or URL.
                handler.cancel()
                (owner as WebLoginDialog).onError(
                    FacebookDialogException(
                        null,
                        ERROR_FAILED_SSL_HANDSHAKE,
                        null
                    )
                )
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Request-based overload; only mode 2 handles it, with the same logic as overrideForAppWebView
     * applied to the request's URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return when (mode) {
            2 -> {
                val uri = request.url
                if (uri.toString().startsWith("tel:")) {
                    val webView = owner as AppWebView
                    // Without telephony the text after the four-character tel: prefix is shown
                    // instead of dialing, e.g. tel:5551234 shows 5551234.
                    if (!webView.context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                        val phoneNumber = uri.toString().substring(4)
                        AppWebView.showPhoneNumber(webView, phoneNumber)
                    } else {
                        val intent = Intent(Intent.ACTION_DIAL, uri)
                        webView.activity!!.startActivity(intent)
                        // Reloads the current page; the tel: URL itself is never loaded because
                        // true is returned.
                        view.reload()
                    }
                } else {
                    // Other URLs are loaded explicitly in the same view, and returning true stops
                    // the WebView from loading them a second time.
                    view.loadUrl(uri.toString())
                }
                true
            }
            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        when (mode) {
            2 -> Unit // ignore
            else -> super.onReceivedError(view, request, error)
        }
    }

    /**
     * String overload dispatches modes 1 to 3 to the helpers below; true means the URL was handled
     * here and the WebView must not load it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean {
        return when (mode) {
            1 -> overrideForWebViewActivity(urlString)
            2 -> overrideForAppWebView(view, urlString)
            3 -> overrideForLoginDialog(urlString)
            else -> super.shouldOverrideUrlLoading(view, urlString)
        }
    }

    private fun overrideForWebViewActivity(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri.host != null) {
            val host = uri.host!!
            // Partner-login hosts go to a VIEW intent before skipHostCheck is consulted.
            if (host == "partnerlogin") {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                (owner as WebViewActivity).startActivity(intent)
                return true
            }
        }
        val activity = owner as WebViewActivity
        // foreign hosts open outside, unless the next load was allowed once
        if (!activity.skipHostCheck && uri.host != null) {
            val host = uri.host!!
            if (!host.contains("appvendor")) {
                LinkOpener.openExternally(activity, url)
                return true
            } else {
                activity.skipHostCheck = false
            }
        } else {
            activity.skipHostCheck = false
        }
        return false
    }

    /**
     * String version of the tel: handling: dial or display the number, load anything else into
     * view, and return true in every case.
     */
    private fun overrideForAppWebView(view: WebView, url: String): Boolean {
        if (url.startsWith("tel:")) {
            val webView = owner as AppWebView
            if (!webView.context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                val phoneNumber = url.substring(4)
                AppWebView.showPhoneNumber(webView, phoneNumber)
            } else {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                webView.activity!!.startActivity(intent)
                view.reload()
            }
        } else {
            view.loadUrl(url)
        }
        return true
    }

    private fun overrideForLoginDialog(url: String): Boolean {
        val dialog = owner as WebLoginDialog

        val uri = Uri.parse(url)
        // Matches paths such as /dialog/oauth or /v2.0/dialog/oauth; the version segment is
        // optional.
        val isDialogUrl = uri.path != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.path)
        // Only URLs starting with the dialog's redirectUri carry the result parameters parsed
        // below.
        if (url.startsWith(dialog.redirectUri)) {
            val urlParameters = dialog.parseUrlParameters(url)

            val error = urlParameters.getString("error")
                    ?: urlParameters.getString("error_type")

            // prefer 'error_msg', then 'error_message', then 'error_description'
            var errorMessage = urlParameters.getString("error_msg")
            if (errorMessage == null) {
                errorMessage = urlParameters.getString("error_message")
            }
            if (errorMessage == null) {
                errorMessage = urlParameters.getString("error_description")
            }

            val errorCodeString = urlParameters.getString("error_code")

            // -1 marks no usable code: missing, empty or not an integer, e.g. error_code=abc stays
            // -1.
            var errorCode = -1
            if (errorCodeString != null && !AuthUtils.isNullOrEmpty(errorCodeString)) {
                try {
                    errorCode = errorCodeString.toInt()
                } catch (ex: NumberFormatException) {
                    errorCode = -1
                }
            }

            // No error, message or code means success: the listener gets the parameters only once,
            // guarded by completed, and the dialog closes; without a listener nothing happens.
            if (AuthUtils.isNullOrEmpty(error) && AuthUtils.isNullOrEmpty(errorMessage) && errorCode == -1) {
                val listener = dialog.listener
                if (listener != null && !dialog.completed) {
                    dialog.completed = true
                    listener.onComplete(urlParameters, null)
                    dialog.dismiss()
                }
            } else if (error != null && (error == "access_denied" ||
                       error == "OAuthAccessDeniedException")) {
                // Denied access, named by either error value, and code 4201 both cancel the dialog
                // instead of reporting an error.
                dialog.cancel()
            } else if (errorCode == 4201) {
                dialog.cancel()
            } else {
                // Anything else is reported with its code, error type and message; the code is -1
                // here when only an error or a message was present.
                val facebookException = FacebookServiceException(
                    FacebookRequestError(errorCode, error, errorMessage),
                    errorMessage
                )
                dialog.onError(facebookException)
            }

        } else if (url.startsWith("fbconnect://cancel")) {
            dialog.cancel()

        } else if (isDialogUrl || url.contains("touch")) {
            // Dialog pages and URLs containing touch stay in the web view.
            return false

        } else {
            // open other URLs with an external app
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url))
                dialog.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // With no app for the intent, false lets the web view load the URL itself.
                return false
            }
        }
        return true
    }
}
