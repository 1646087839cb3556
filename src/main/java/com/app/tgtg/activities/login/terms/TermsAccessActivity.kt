/*
 * Runs the sign-up step where the user picks a country, accepts the terms and may opt into a
 * newsletter. The view model owns the data, and this activity only renders it. A country flow and
 * a state LiveData both feed showCountry and the view bindings. Clicks are forwarded to view model
 * methods, whose replies come back as events. Navigation events either return the chosen country
 * to the caller, open the main screen and clear the task, or go back.
 */
package com.app.tgtg.activities.login.terms

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.badge.InjectableActivity
import app.databinding.TermsAccessBinding
import app.login.TermsAccessViewModel
import app.observers.CallbackObserver
import app.payment.dialog.CountryPickerPopup
import app.terms.ui.TermsAccessCallbacks
import extensions.setDebouncedClickListener
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.Country
import kotlinx.coroutines.launch

class TermsAccessActivity : InjectableActivity(14) {

    /**
     * viewModels() ties the view model to this activity, so it keeps its state across
     * configuration changes.
     */
    val viewModel: TermsAccessViewModel by viewModels()

    @JvmField
    var dialog: CountryPickerPopup? = null

    /**
     * Inflated at the start of onCreate, so every binding!! below depends on nothing touching it
     * earlier.
     */
    var binding: TermsAccessBinding? = null

    /**
     * Stores the country in the view model and redraws the country label, consent text and
     * newsletter box to match it.
     */
    fun showCountry(country: Country?) {
        viewModel.country = country
        binding!!.termsConsent.setCountry(country)
        // With no country, the placeholder title is shown and the terms text is set without any
        // links.
        if (country == null) {
            binding!!.etCountryText.text = resources.getString(R.string.signup_countryTitle)
            binding!!.termsConsent
                .setTermsText(
                    this,
                    R.string.signup_termsContent
                )
        } else {
            binding!!.etCountryText.text = country.displayName
            // The box starts unchecked only when the consent store reports this country's ISO code
            // as opted out.
            binding!!.newsletterBox.isChecked = !viewModel.consent.isOptedOut(country.iso)
            binding!!.termsConsent
                .setTermsText(
                    this,
                    R.string.signup_termsContent,
                    country.termsUrl ?: "",
                    country.privacyUrl ?: ""
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TermsAccessBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Null when the launching intent has no "email" extra.
        viewModel.email = intent.getStringExtra("email")
        AppUtils.setStatusBarStyle(window, this, R.color.light_grey_background, true)
        binding!!.termsConsent.setCheckBoxEnabled(false)
        // Every country the flow emits, including null, is passed to showCountry while the
        // lifecycle scope is active.
        lifecycleScope.launch {
            viewModel.countryResult.collect { country -> showCountry(country) }
        }

        binding!!.termsConsent.run {
            setCheckBoxEnabled(false)
            resetState()

            // The stored value is read again when deciding whether the sign-up button is enabled.
            setOnChecked { isChecked ->
                viewModel.isTermsChecked = isChecked
            }
        }

        with(viewModel) {
            // Each event is handled once, and only an ActivityLaunchRequest starts an activity;
            // content of any other type is ignored.
            activityLaunchEvent.observe(this@TermsAccessActivity) { e -> (e.getContentIfNotHandled() as? navigation.ActivityLaunchRequest)?.let { startActivity(it.createIntent(this@TermsAccessActivity)) } }
            errorEvent.observe(this@TermsAccessActivity) { t ->
                Toast.makeText(this@TermsAccessActivity, t.message, Toast.LENGTH_LONG).show()
            }
            // A null field in a state means that part of the screen is left unchanged.
            stateHolder.value.observe(this@TermsAccessActivity) { state ->
                binding!!.loadingView.visibility =
                    if (state.isLoading) View.VISIBLE else View.GONE
                state.country?.run { showCountry(this) }
                state.loadCountriesError?.run {
                    Toast.makeText(
                        this@TermsAccessActivity,
                        R.string.signup_loadCountriesError,
                        Toast.LENGTH_LONG
                    ).show()
                }
                state.isTermsChecked?.run {
                    binding!!.termsConsent.termsCheckBox.isChecked = this
                }
                state.isRequesting?.run {
                    binding!!.loadingView.visibility =
                        if (this) View.VISIBLE else View.GONE
                    // For example, with no request running, terms checked and a country chosen,
                    // the button is enabled; a running request disables it.
                    binding!!.btnSignup.isEnabled =
                        !this && viewModel.isTermsChecked && viewModel.country != null
                }
                state.signUpErrorMessage?.run {
                    Toast.makeText(
                        this@TermsAccessActivity,
                        if (isNullOrEmpty()) getString(R.string.signup_error) else this,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            navigation.observe(
                this@TermsAccessActivity,
                CallbackObserver { navigation ->
                    when (navigation) {
                        is SelectCountry -> {
                            // Returns the chosen country to the caller as an OK result.
                            setResult(
                                RESULT_OK,
                                Intent().putExtra(ExtrasConstants.KEY_COUNTRY, navigation.country)
                            )
                            finish()
                        }
                        is SignUp -> {
                            com.app.tgtg.constants.Route.MainActivity(null, null, false, true)
                                .navigate(navigation.context, navigation.extras)
                            // Closes this activity and the ones below it in the task, so Back does
                            // not return to sign-up.
                            finishAffinity()
                        }
                        is OnBack -> {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            )
            // Because it runs in the view model's scope, loading continues if the activity is
            // recreated.
            viewModelScope.launch {
                loadCountries()
            }
            binding!!.etCountryText.setDebouncedClickListener {
                viewModel.onSelectCountryClicked()
            }
            // The loaded countries build the picker; a tap on the country shows it.
            countryLiveData.value.observe(this@TermsAccessActivity) { TermsAccessCallbacks(this@TermsAccessActivity, 2).invoke(it) }
            countryPickerEvent.observe(this@TermsAccessActivity) { e ->
                e.getContentIfNotHandled()?.let { TermsAccessCallbacks(this@TermsAccessActivity, 4).invoke(binding!!.etCountryText) }
            }
            // The box's checked state is written to the consent store on every click.
            binding!!.newsletterBox.setOnClickListener { consent.set(binding!!.newsletterBox.isChecked) }

            binding!!.btnSignup.setDebouncedClickListener {
                viewModel.onSignUpClicked()
            }
            binding!!.btnBack.setDebouncedClickListener {
                viewModel.onBackClicked()
            }

            // Recorded on every onCreate, including recreations.
            viewModel.trackScreen(AnalyticsEvent.SCREEN_USER_SIGNUP, null)
        }
    }

    companion object {
        const val DEFAULT_ROW_COUNT = 0
    }
}
