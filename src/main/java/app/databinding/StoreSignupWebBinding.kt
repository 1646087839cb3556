/*
 * Inflates the store sign-up web layout and checks that it holds its web view before wrapping both
 * in the binding.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.WebView

/** The store sign-up web page (res/layout/store_signup_fragment_web.xml). */
class StoreSignupWebBinding(private val rootView: FrameLayout, val webView: WebView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): StoreSignupWebBinding {
            // Passing false means the parent only supplies layout parameters; the view is never
            // added to it here.
            val root = inflater.inflate(R.layout.store_signup_fragment_web, parent, false)
            // If the layout has no view with this ID, inflate throws a NullPointerException that
            // names the missing resource.
            val webView = root.findViewById<WebView>(R.id.webView)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.webView))
            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // a ClassCastException.
            return StoreSignupWebBinding(root as FrameLayout, webView)
        }
    }
}
