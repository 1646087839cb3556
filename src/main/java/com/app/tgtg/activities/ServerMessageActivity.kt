/*
 * Shows a server message page full screen in a WebView, with a button underneath. onCreate reads
 * the URL, blocking and update flags from the intent, and builds the views in code. It loads the
 * page with JavaScript on and wires the button and back presses. Back on a non-blocking message
 * records the URL in app data storage, returns result 1 and finishes; while blocking, back does
 * nothing. Play's update flow reports back through resultLauncher.
 */
package com.app.tgtg.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.terms.state.BaseActivity
import app.terms.state.MultiModeWebViewClient
import app.terms.state.ServerMessageAction
import app.terms.state.ServerMessageResultCallback
import app.userstate.PreferencesManager
import com.app.tgtg.R

/** The server message screen's views. */
class ServerMessageBinding(
    val root: LinearLayout,
    val webView: WebView,
    val loadingView: ProgressBar,
    val btnClose: Button,
)

/**
 * Shows a message from the service full screen (a web page). A blocking message, such as a
 * required update, keeps the user here; any other one can be closed and is not shown again.
 */
class ServerMessageActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything reads it.
     */
    lateinit var binding: ServerMessageBinding
    var serverMessageUrl: String? = null
    var isBlocking: Boolean = false
    var billingPending: Boolean = false
    var pageLoaded: Boolean = false

    /** Starts Play's update flow; a finished update closes this screen. */
    val resultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { ServerMessageResultCallback(this).onActivityResult(it) }

    /**
     * Suppressed because JavaScript is turned on for the message page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each extra is optional: a missing URL loads nothing, and missing flags read as false.
        serverMessageUrl = intent.getStringExtra(EXTRA_URL)
        isBlocking = intent.getBooleanExtra(EXTRA_BLOCKING, false)
        billingPending = intent.getBooleanExtra(EXTRA_UPDATE, false)
        // Built before setContentView because the root view is what gets shown.
        binding = inflateBinding()
        setContentView(binding.root)
        binding.webView.webViewClient = MultiModeWebViewClient(this, 0)
        binding.webView.settings.javaScriptEnabled = true
        // A null URL leaves the WebView blank.
        serverMessageUrl?.let { binding.webView.loadUrl(it) }
        // Blocking with no pending update hides the button. A blocking message with an update, or
        // any non-blocking one, shows it.
        binding.btnClose.visibility = if (isBlocking && !billingPending) View.GONE else View.VISIBLE
        binding.btnClose.setOnClickListener { ServerMessageAction(this, 0).invoke(it) }
        // The callback is enabled and tied to this activity's lifecycle. It consumes every back
        // press, so a blocking message swallows back entirely instead of leaving.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!isBlocking) close()
            }
        })
    }

    private fun close() {
        serverMessageUrl?.let {
            // apply writes asynchronously, and the stored URL marks this message as seen.
            PreferencesManager.appDataStorage.edit().putString(LAST_SEEN_KEY, it).apply()
        }
        // The launching screen receives result code 1.
        setResult(1)
        finish()
    }

    /**
     * A vertical root holds a frame with the progress bar centred over the WebView, and the button
     * below it.
     */
    private fun inflateBinding(): ServerMessageBinding {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val frame = FrameLayout(this)
        val webView = WebView(this)
        val loading = ProgressBar(this)
        frame.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        frame.addView(loading, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Height 0 with weight 1 gives the frame all the space the button leaves.
        root.addView(frame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val close = Button(this).apply { setText(R.string.login_restricted_button_ok) }
        root.addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return ServerMessageBinding(root, webView, loading, close)
    }

    /**
     * Intent extra keys and the app data key of the last seen URL.
     */
    companion object {
        const val EXTRA_URL = "serverMessageUrl"
        const val EXTRA_BLOCKING = "isBlocking"
        const val EXTRA_UPDATE = "billingPending"
        const val LAST_SEEN_KEY = "lastSeenServerMessageUrl"
    }
}
