package com.app.tgtg.activities.tabmepage.storelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lambdas.SwitchAction
import app.storelogin.CloseEventBridge
import app.storelogin.StoreLoginBaseFragment
import com.app.tgtg.customview.WebView

/**
 * Recommending a store through the backend's web form, at the user's store recommendation URL.
 * The page's "close" event leaves the flow the way back does.
 */
class RecommendStoreFragmentWeb : StoreLoginBaseFragment(0) {

    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext())
        view.setActivity(requireActivity())
        view.addJavascriptInterface(CloseEventBridge(SwitchAction(this, 7)), "Android")
        webView = view
        viewModel.userRepository.getCachedUserSettings().getUserStoreRecommendationUrl()?.let { view.loadUrl(it) }
        return view
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
