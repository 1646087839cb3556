/*
 * Builds the web-based store signup screen by inflating its binding, starting a fetch of
 * onboarding settings on the view model's scope and wiring the embedded web view. The onboarding
 * and store-URL LiveData are observed against the view's lifecycle owner. A JavaScript interface
 * named "Android" lets page scripts reach OnboardingEventBridge. A screen analytics event is
 * tracked each time the view is built.
 */
package com.app.tgtg.activities.tabmepage.storelogin

import app.lambdas.SwitchAction
import app.analytics2.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.app.tgtg.customview.WebView
import app.coroutines.CoroutineLauncher
import app.databinding.StoreSignupWebBinding
import extensions.observeLifecycleEvents
import app.storelogin.FetchOnboardingSettings
import app.storelogin.OnboardingEventBridge
import app.storelogin.StoreLoginBaseFragment
import app.storelogin.StoreSignupObserver

class StoreSignupFragmentWeb : StoreLoginBaseFragment(2131558842) {

    /**
     * Null until onCreateView assigns it, so the non-null assertions below depend on that
     * assignment running first.
     */
    var binding: StoreSignupWebBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = StoreSignupWebBinding.inflate(inflater, container)
        val settingsViewModel = viewModel
        // Loads the onboarding settings on the view model's scope
        CoroutineLauncher.launch(
            settingsViewModel.viewModelScope, null, null,
            FetchOnboardingSettings(settingsViewModel, null), 3
        )
        (binding!!.webView as WebView).setActivity(activity)
        // Both observers are registered with viewLifecycleOwner, the owner whose lifetime matches
        // this view rather than the fragment's.
        viewModel.onboardingLiveData.observeLifecycleEvents(viewLifecycleOwner, StoreSignupObserver(this, 0))
        viewModel.myStoreUrlLiveData.observeLifecycleEvents(viewLifecycleOwner, StoreSignupObserver(this, 1))
        (binding!!.webView as WebView).addJavascriptInterface(
            OnboardingEventBridge(requireActivity(), SwitchAction(this, 9)),
            "Android"
        )
        // This runs on every onCreateView, so a view rebuilt after returning from the back stack
        // records the screen again.
        viewModel.eventTracker.track(AnalyticsEvent.SCREEN_STORE_SIGNUP)
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

}
