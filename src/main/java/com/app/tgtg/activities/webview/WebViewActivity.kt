/*
 * Shows a web page in a WebView set up from intent extras and saved state: zoom, cookie clearing,
 * referral styling and the title. onCreate takes the URL from config for the blog destination, or
 * otherwise from the "URL" state entry. It ensures the URL carries webview=1, adds campaign
 * tracking parameters for the blog or career destinations, and loads it. The web client, chrome
 * client and a JavaScript bridge named "Android" all receive this activity. onActivityResult hands
 * a picked or captured file to the pending filePathCallback and clears it, and createImageFile
 * supplies a uniquely named JPEG in the public pictures directory.
 */
package com.app.tgtg.activities.webview

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.widget.ImageButton
import androidx.activity.viewModels
import app.databinding.LoadingWebBinding
import app.activities.listeners.ActionCallback
import app.ui.color.ColorResolver
import com.app.tgtg.R
import app.terms.state.BaseActivity
import app.terms.state.MultiModeWebViewClient
import app.binding.BindingInflater
import app.logging.AppLogger
import app.util.AppUtils
import webchrome.WebStoreChromeClient
import webview.WebAppInterface
import webview.WebViewViewModel
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class WebViewActivity : BaseActivity() {
    lateinit var binding: LoadingWebBinding

    val viewModel by viewModels<WebViewViewModel>()

    /**
     * Answered at most once per request: onActivityResult passes a result, or null on failure, and
     * then sets this to null.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Used when a successful result carries no data Uri, the case of a photo written to a known
     * file.
     */
    var photoUri: String? = null
    var clearCookies = false
    var allowZoom = false
    var storeReferral  = false
    var isFirstLaunch  = true

    /** Lets the next page load stay in the app even when its host is a foreign one. */
    var skipHostCheck = false

    /**
     * Disposed in onDestroy.
     */
    val backCallback = ActionCallback(this, 18)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and cast to LoadingWebBinding; a different layout type would
        // throw here.
        binding = BindingInflater.inflateInternal(layoutInflater, 2131558890, null, false, null) as LoadingWebBinding
        setContentView(binding.root)

        AppUtils.setStatusBar(window, this, 2131099685, true)
        onBackPressedDispatcher.addCallback(backCallback)

        if(intent.hasExtra("ALLOW_ZOOM")) {
            allowZoom = intent.getBooleanExtra("ALLOW_ZOOM", false)
        }

        if(intent.hasExtra("STORE_REFERRAL")) {
            storeReferral = intent.getBooleanExtra("STORE_REFERRAL", false)
        }

        // Read without a hasExtra check, since an absent extra already yields false.
        clearCookies = intent.getBooleanExtra("CLEAR_COOKIES", false)

        // Retry reloads only when the saved "URL" entry is non-empty, so a page loaded from the
        // blog config URL with no URL entry cannot be retried.
        binding.emptyState.retry.setOnClickListener {
            if (viewModel.savedStateHandle.get<String>("URL")?.isNotEmpty() == true) {
                binding.webView.reload()
            }
        }

        binding.loadingView.setVisibility(View.GONE)
        binding.webView.setProgressView(binding.loadingView)

        binding.webView.run {
            activity = this@WebViewActivity

            val client = MultiModeWebViewClient(this@WebViewActivity, 1)
            webViewClient = client

            val chromeClient = WebStoreChromeClient(this@WebViewActivity, 1)
            webChromeClient = chromeClient

            // JavaScript must be enabled for page scripts to call the "Android" bridge added
            // below.
            settings.javaScriptEnabled = true

            if (allowZoom) {
                settings.setBuiltInZoomControls(true)
                settings.setSupportZoom(true)
            }

            val handler = WebAppInterface(this@WebViewActivity)
            addJavascriptInterface(handler, "Android")
        }

        // A non-empty STRING_TITLE wins; otherwise a TITLE resource is applied unless it is null
        // or 0, which keeps the layout's own title.
        if (viewModel.savedStateHandle.get<String>("STRING_TITLE").isNullOrEmpty()) {
            val toolbarTitle = viewModel.savedStateHandle.get<Int>("TITLE")
            if (toolbarTitle != null && toolbarTitle != defaultCode) {
                binding.emptyState.title.setText(viewModel.savedStateHandle.get<Int>("TITLE") ?: defaultCode)
            }
        } else {
            binding.emptyState.title.text = viewModel.savedStateHandle.get<String>("STRING_TITLE")
        }

        if (clearCookies) {
            // Clearing the cache with true also removes disk files; flush persists the cookie
            // removal.
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()

        }

        if(storeReferral) {
            // In referral mode, the divider and status bar use colorPrimaryVariant and retry shows
            // a check icon; the cast throws if retry is not an ImageButton.
            binding.emptyState.divider.setBackground(ColorDrawable(ColorResolver.getColor(this, R.color.colorPrimaryVariant)))
            (binding.emptyState.retry as ImageButton).setImageResource(R.drawable.ic_check)
            AppUtils.setStatusBar(window, this, R.color.colorPrimaryVariant, true)
        }

        var url: String? = null
        // equals on the nullable destination is case-sensitive and false for null, so a missing
        // destination falls through to the URL entry.
        if (viewModel.savedStateHandle.get<String>("DESTINATION").equals("blog", ignoreCase = false)) {
            url = viewModel.configRepository.getConfig().blogUrl
        } else {
            url = viewModel.savedStateHandle.get<String>("URL")
        }
        // With no URL, nothing loads, but insets are still updated.
        url?.let { preferredUrl ->
            val modifiedUrl =
                if (preferredUrl.contains("webview=1")) {
                    preferredUrl
                } else {
                    Uri.parse(preferredUrl).buildUpon()
                        .appendQueryParameter("webview", "1")
                        .build()
                        .toString()
                }

            // The blog destination appends at_campaign=blog&at_medium=app to the URL that already
            // carries webview=1.
            val trackingUrl =
                if (viewModel.savedStateHandle.get<String>("DESTINATION").equals("blog", ignoreCase = false)) {
                    Uri.parse(modifiedUrl).buildUpon()
                        .appendQueryParameter("at_campaign", "blog")
                        .appendQueryParameter("at_medium", "app")
                        .build()
                        .toString()
                } else {
                    modifiedUrl
                }

            // The destination cannot be both blog and career, so at most one campaign pair is
            // added.
            val finalUrl =
                if (viewModel.savedStateHandle.get<String>("DESTINATION").equals("career", ignoreCase = false)) {
                    Uri.parse(trackingUrl).buildUpon()
                        .appendQueryParameter("at_campaign", "careers")
                        .appendQueryParameter("at_medium", "app")
                        .build()
                        .toString()
                } else {
                    trackingUrl
                }

            AppLogger.log("setupView   URL = $finalUrl")
            binding.webView.loadUrl(finalUrl)
        }

        updateContentInsets()
    }

    override fun onDestroy() {
        super.onDestroy()
        backCallback.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result sends null, which WebView treats as a cancelled file chooser.
        val result =
            if (resultCode != RESULT_OK) null
            else {
                // If there is not data, then we may have taken a photo
                val dataString = data?.dataString
                when {
                    // When there is no data Uri, the captured photo's Uri is used; if photoUri is
                    // also null, the result is null.
                    data?.data == null -> photoUri?.let { arrayOf(Uri.parse(it)) }
                    dataString != null -> arrayOf(Uri.parse(dataString))
                    else -> null
                }
            }
        // Clearing the callback after delivery keeps a later result from answering the same
        // request twice.
        filePathCallback?.onReceiveValue(result)
        filePathCallback = null
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters after the prefix, so two calls in the same second
        // still get distinct files, and it throws IOException if the file cannot be created.
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }
   
    companion object {
        /**
         * Zero means no title resource, so the TITLE lookup above skips it.
         */
        const val defaultCode = 0
    }
}
