/*
 * Shows the third-party terms screen, where the user picks a country, accepts the terms and
 * continues a social login. onCreateView looks up each required child view, builds a
 * FragmentTermsBinding and throws an error naming the first missing view. onViewCreated then
 * observes the activity-scoped view model, starts loading countries and attaches a TermsCallback
 * for each event source. bindCountry copies a chosen country into the view model, the country
 * field and the consent text.
 */
package app.terms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.checkout.ObserverDispatcher
import app.observers.CallbackObserver
import app.coroutines.CoroutineLauncher
import app.databinding.FragmentTermsBinding
import app.login.LoadCountryJob
import app.login.TermsAccessViewModel
import app.payment.dialog.CountryPickerPopup
import views.ViewFinder
import extensions.setDebouncedClickListener
import com.app.tgtg.R
import com.app.tgtg.activities.login.terms.TermsConsentView
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.remote.Country
import com.facebook.login.widget.LoginButton

class ThirdPartyTermsFragment : BaseScreenFragment() {
    /**
     * Set only at the end of a successful onCreateView; the !! reads here and in TermsCallback
     * throw if they run before that.
     */
    var binding: FragmentTermsBinding? = null
    /**
     * Read by TermsCallback's country-click branch, which does nothing while this is null.
     */
    var countryPopup: CountryPickerPopup? = null
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    val viewModel: TermsAccessViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_terms, container, false)
        // id tracks the lookup in progress, so the failure message below names the first view that
        // was not found.
        var id = R.id.btnContinue
        val btnContinue = ViewFinder.findChildViewById(R.id.btnContinue, view) as Button?
        if (btnContinue != null) {
            id = R.id.btnFacebookLogin
            val btnFacebookLogin = ViewFinder.findChildViewById(R.id.btnFacebookLogin, view) as LoginButton?
            if (btnFacebookLogin != null) {
                id = 2131362346
                val textView = ViewFinder.findChildViewById(2131362346, view) as TextView?
                if (textView != null) {
                    id = R.id.etCountryText
                    val etCountryText = ViewFinder.findChildViewById(R.id.etCountryText, view) as TextView?
                    if (etCountryText != null) {
                        id = R.id.loading
                        val loading = ViewFinder.findChildViewById(R.id.loading, view) as TGTGLoadingView?
                        if (loading != null) {
                            id = 2131363615
                            val termsConsentView = ViewFinder.findChildViewById(2131363615, view) as TermsConsentView?
                            if (termsConsentView != null) {
                                id = 2131363705
                                val extraTextView = ViewFinder.findChildViewById(2131363705, view) as TextView?
                                if (extraTextView != null) {
                                    // Built only after all seven child views were found.
                                    val newBinding = FragmentTermsBinding(
                                        view as ConstraintLayout, btnContinue, btnFacebookLogin, textView,
                                        etCountryText, loading, termsConsentView, extraTextView, 4,
                                    )
                                    this.binding = newBinding
                                    return newBinding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the saved id into a
        // readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.binding!!.loading as TGTGLoadingView).setVisibility(View.VISIBLE)
        val viewModel = this.viewModel
        // Each observer uses this fragment as lifecycle owner, so it stops with the fragment;
        // countryLiveData wraps the observed LiveData and is unwrapped with value.
        viewModel.countryLiveData.value.observe(this, ObserverDispatcher(this, 3))
        viewModel.errorEvent.observe(this, CallbackObserver(TermsCallback(this, 0)))
        viewModel.loginResult.observe(this, CallbackObserver(TermsCallback(this, 1)))
        // Launched in viewModelScope, so the load is tied to the view model's lifetime rather than
        // the fragment's.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, LoadCountryJob(viewModel, null), 3)
        val etCountryText = this.binding!!.etCountryText as TextView
        etCountryText.setDebouncedClickListener(TermsCallback(this, 2))
        val tcv = this.binding!!.termsConsentView as TermsConsentView
        tcv.configure(true)
        tcv.initialize()
        // Checking or unchecking consent enables or disables continue through mode 3.
        tcv.setOnChecked(TermsCallback(this, 3))
        val btnContinue = this.binding!!.btnContinue as Button
        // Mode 4 reaches TermsCallback's default branch, which checks the network and starts the
        // login.
        btnContinue.setDebouncedClickListener(TermsCallback(this, 4))
        this.viewModel.trackEvent(AnalyticsEvent.SCREEN_THIRDPARTY_TERMS, null)
    }

    fun bindCountry(country: Country?) {
        // The selection is stored on the view model first, then shown in the country field and
        // consent text.
        this.viewModel.selectedCountry = country
        val termsConsentView = this.binding!!.termsConsentView as TermsConsentView
        termsConsentView.setCountry(country)
        if (country == null) {
            (this.binding!!.etCountryText as TextView).setText(R.string.country_select_hint)
            val termsConsentView2 = this.binding!!.termsConsentView as TermsConsentView
            val requireActivity = requireActivity()
            // With no country, empty terms and privacy links are passed and the field shows the
            // hint.
            termsConsentView2.setTermsText(requireActivity, R.string.iagree, "", "")
            return
        }
        (this.binding!!.etCountryText as TextView).setText(country.displayName)
        val termsConsentView3 = this.binding!!.termsConsentView as TermsConsentView
        val requireActivity2 = requireActivity()
        // A missing terms or privacy URL becomes an empty string, the same as in the null-country
        // call.
        val str = country.termsUrl ?: ""
        val str2 = country.privacyUrl
        termsConsentView3.setTermsText(requireActivity2, R.string.iagree, str, str2 ?: "")
    }
}
