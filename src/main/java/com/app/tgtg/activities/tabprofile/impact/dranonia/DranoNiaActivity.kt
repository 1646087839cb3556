/*
 * Builds a screen that shows a stored dranoNia total from AppPreferences along with country, help,
 * info and setting rows, then loads fresh data through DranoNiaViewModel. onCreate inflates the
 * binding and registers the back callback. It then attaches three DranoNiaObserver instances to
 * the view model's data, loading and error streams and fills the static views. Only after that
 * does it raise the loading flag and launch the fetch coroutine. showError replaces the scrolling
 * content with the error view. onDestroy hides the loader if it is showing and unregisters the
 * back callback.
 */
package com.app.tgtg.activities.tabprofile.impact.dranonia

import app.analytics2.AnalyticsEvent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.notifications.settings.ActivityInjectorBase
import app.notifications.settings.FunctionObserver
import app.dranonia.DranoNiaClickListener
import dranonia.DranoNiaLoader
import app.dranonia.DranoNiaObserver
import app.dranonia.DranoNiaViewModel
import app.dranonia.FetchDranoNiaContinuation
import com.app.tgtg.model.local.GenericErrors
import config.AppConfig
import app.databinding.DranoNiaBinding
import app.payment.dialog.LoadingPopupWindow
import extensions.observeLifecycleEvents
import kotlinx.coroutines.launch
import app.activities.listeners.ActionCallback as ActivityBackCallback
import app.util.setStatusBarStyle
import app.userstate.AppPreferences

class DranoNiaActivity : ActivityInjectorBase(7) {
    /**
     * Assigned at the start of onCreate; every update method reads it, so calling any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DranoNiaBinding
    private val viewModel by viewModels<DranoNiaViewModel>()
    /**
     * Kotlin lazy builds the popup on the first read of loader, not when the activity is
     * constructed.
     */
    val loader: LoadingPopupWindow by lazy(DranoNiaLoader(this, 0))

    private val backCallback = ActivityBackCallback(this, 10)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and before any update method touches
        // its views.
        binding = DranoNiaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setStatusBarStyle(this, 2131099685, true)

        onBackPressedDispatcher.addCallback(backCallback)

        // Observers are attached before the fetch is launched below and are bound to this
        // activity's lifecycle.
        observeLifecycleEvents(viewModel.dranoNiaLiveData, this, DranoNiaObserver(this, 0))
        viewModel.loadingLiveData.observe(this, FunctionObserver(2, DranoNiaObserver(this, 1)))
        observeLifecycleEvents(viewModel.errors, this, DranoNiaObserver(this, 2))

        binding.emptyState.secondButton.setOnClickListener(DranoNiaClickListener(this, 0))
        binding.emptyState.firstButton.setOnClickListener(DranoNiaClickListener(this, 1))

        // These views only use string and image resources, preferences and the current user, so
        // they are filled before any network result arrives.
        updateEmptyStateText()
        updatePriceTag()
        updateCountryRow()
        updateHelpRow()
        updateInfoRow()
        updateSettingRow()

        // The loading flag is set before the coroutine starts; viewModelScope ties the fetch to
        // the view model's lifetime rather than to this activity.
        viewModel.isLoading.value = true
        viewModel.viewModelScope.launch(block = FetchDranoNiaContinuation(viewModel, null))
        viewModel.eventTrackingManager.log(AnalyticsEvent.SCREEN_CO2_SAVED)
        updateContentInsets()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading isShowing forces the lazy loader to be created even if it was never used.
        if (loader.isShowing) loader.hide()
        backCallback.remove()
    }

    private fun updateEmptyStateText() {
        binding.emptyState.messageText.text = getString(2132017708)
        binding.emptyState.messageText.contentDescription = getString(2132019661)
        binding.emptyState.firstButton.setImageResource(2131231731)
        binding.emptyState.firstButton.contentDescription = getString(2132019659)
    }

    internal fun updatePriceTag() {
        binding.priceTag.textOne.text = getString(2132017709)
        binding.priceTag.imageView.setImageResource(2131231096)

        // With isUsr set, a stored value of 10 becomes 10 * 2.2046 = 22.046, and toInt truncates
        // that to 22 before it is formatted. Otherwise the stored value is formatted unchanged
        // with a different string.
        val value = if (AppConfig.getInstance().isUsr) {
            // kilograms to pounds
            val lbs = (AppPreferences.getInstance().dranoNia * 2.2046).toInt()
            String.format(getString(2132017705), lbs)
        } else {
            String.format(getString(2132017704), AppPreferences.getInstance().dranoNia)
        }

        binding.priceTag.textTwo.text = value
    }

    private fun updateCountryRow() {
        // A null countryIso stays null through the safe call and falls to the else branch;
        // lowercase lets "US" and "us" match alike.
        binding.countryRow.label.text = when (viewModel.userRepository.user.countryIso?.lowercase()) {
            "us" -> getString(2132017696)
            "ca" -> getString(2132017694)
            else -> getString(2132017695)
        }
        binding.countryRow.icon.setImageResource(2131231102)
    }

    private fun updateHelpRow() {
        binding.helpRow.label.text = getString(2132017706)
        binding.helpRow.icon.setImageResource(2131231157)
    }

    private fun updateInfoRow() {
        binding.infoRow.label.text = getString(2132017701)
        binding.infoRow.icon.setImageResource(2131231110)
    }

    private fun updateSettingRow() {
        // This uses the same isUsr check as updatePriceTag, so the row's text and its content
        // description agree with the unit shown in the price tag.
        if (AppConfig.getInstance().isUsr) {
            binding.settingRow.label.text = getString(2132017703)
            binding.settingRow.label.contentDescription = getString(2132019658)
        } else {
            binding.settingRow.label.text = getString(2132017702)
            binding.settingRow.label.contentDescription = getString(2132019657)
        }

        binding.settingRow.icon.setImageResource(2131231156)
    }

    fun showError(errors: GenericErrors) {
        // The loader is hidden even if it is not showing; reading it may create it first.
        loader.hide()

        with(binding) {
            scrollView.isGone = true
            errorView.isVisible = true
            emptyState.firstButton.isGone = true
            errorView.showErrors(errors)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
