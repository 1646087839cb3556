/*
 * Observer for the web sign-up fragment with two roles chosen by type. Type 0 loads the onboarding
 * URL from the settings response into the fragment's WebView; any other type reacts to the store
 * URL by launching the main activity on the my-store tab. A null URL in either role does nothing.
 */
package app.storelogin

import app.util.MainActivityLauncher
import app.util.NavigationTab
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginActivity
import com.app.tgtg.activities.tabmepage.storelogin.StoreSignupFragmentWeb
import com.app.tgtg.customview.WebView
import com.app.tgtg.model.remote.mystore.response.MyStoreOnboardingSettingsResponse

class StoreSignupObserver(
    private val fragment: StoreSignupFragmentWeb,
    private val type: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                val response = p1 as MyStoreOnboardingSettingsResponse
                response.myStoreOnboardingUrl?.let {
                    // binding is asserted non-null, so an event arriving after the view binding is
                    // cleared throws NullPointerException.
                    fragment.binding!!.run {
                        (webView as WebView)
                            .loadUrl(it)
                    }
                }
            }
            else -> {
                // The URL only gates the switch; its value is not passed to the launcher.
                val myStoreSettings = p1 as String?

                myStoreSettings?.let {
                    // Requires the host activity to be a StoreLoginActivity for the cast to
                    // succeed.
                    MainActivityLauncher(fragment.activity as StoreLoginActivity).run {
                        destination = NavigationTab.MY_STORE
                        enterAnimation = R.anim.slide_in_left
                        exitAnimation = R.anim.slide_out_left
                        launch()
                    }

                }
            }
        }

    }
}
