/*
 * Shows the tracking-consent screen, built from three Compose sections, a privacy link and three
 * buttons that write the user's choice into an activity-scoped OptInViewModel. The Compose
 * sections receive this activity as their consent callback. Through it they can reach openDetail,
 * viewModelTracking, setAppODEvent and handleBack. openDetail opens TrackingConsentDetailActivity
 * with a DetailsModel under the "Details" extra, which that activity reads back under the same
 * key. The back callback is registered in onCreate and removed in onDestroy.
 */
package com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent

import app.analytics2.EventTrackingManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.notifications.settings.ActivityInjectorBase
import com.app.tgtg.R
import app.consent.OptInViewModel
import app.consent.TrackingConsentContent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TrackingConsentBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.activities.listeners.ActionCallback
import app.consent.details.DetailsModel
import app.ui.util.WidgetUtils
import app.util.ActivityTransitions
import app.util.AppUtils

@AndroidEntryPoint
class TrackingConsentActivity : ActivityInjectorBase(12) {
    /**
     * Assigned in onCreate before any view is touched; being lateinit, reading it earlier throws.
     */
    private lateinit var binding: TrackingConsentBinding

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * and is the one instance the buttons and viewModelTracking() share.
     */
    private val viewModel: OptInViewModel by viewModels()
    private val backCallback = ActionCallback(this, 15)

    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    companion object {
        const val DEFAULT_CODE: Int = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //region UI ------------------------------------------------------------------------------
        binding = TrackingConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtils.setStatusBarStyle(window, this, R.color.container_color, true)

        //region Composables
        binding.composeTop.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        // The three sections differ only in contentType: 2 at the top, 1 in the middle and 0 at
        // the bottom.
        binding.composeTop.setContent {
            TrackingConsentContent(
                context = this,
                contentType = 2,
                consentCallback = this
            )
        }

        binding.composeBottom.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        binding.composeBottom.setContent {
            TrackingConsentContent(
                context = this,
                contentType = 0,
                consentCallback = this
            )
        }

        binding.composeMiddle.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        binding.composeMiddle.setContent {
            TrackingConsentContent(
                context = this,
                contentType = 1,
                consentCallback = this
            )
        }
        //endregion

        //region View-based
        viewModel.consentStatus.observe(this, Observer { status ->
        })

        // When the config gives no privacy URL (null), the static URL string resource is linked
        // instead.
        WidgetUtils.setLinkedText(
            binding.tvReadFull,
            WidgetUtils.linkedText(
                R.string.global_more_on_privacy_pre,
                R.string.global_more_on_privacy_sub,
                this,
                viewModel.repository.config().getPrivacyUrl() ?: getString(R.string.config_static_privacy_url)
            )
        )

        // Removed again in onDestroy, so the dispatcher does not keep a callback tied to a
        // destroyed activity.
        onBackPressedDispatcher.addCallback(backCallback)

        // Only the first button stores true; the second and third both store false.
        binding.firstButton.setOnClickListener {
            viewModel.updateConsent(true)
        }

        binding.secondButton.setOnClickListener {
            viewModel.updateConsent(false)
        }

        binding.thirdButton.setOnClickListener {
            viewModel.updateConsent(false)
        }
        handleTracking()
        //endregion
        //endregion UI ---------------------------------------------------------------------------

        if (viewModel.isOptedIn()) {
            viewModel.viewModelScope.launch {
                viewModel.preloadCall()
            }
        }
    }

    fun openDetail(model: DetailsModel) {
        // "Details" must match the key TrackingConsentDetailActivity reads, or that screen takes
        // its error path.
        val intent = Intent(this, TrackingConsentDetailActivity::class.java)
        intent.putExtra("Details", model)
        // The new screen slides in from the right while this one slides out to the left.
        startActivity(intent, ActivityTransitions.createAnimationBundle(this, R.anim.slide_in_right, R.anim.slide_out_left))
    }


    /**
     * Lets code holding a reference to this activity reach the same view model instance the
     * buttons update.
     */
    fun viewModelTracking(): OptInViewModel = viewModel

    /** Reports the choice now in force, so the consent is not asked again until it expires. */
    fun setAppODEvent() = viewModel.finishOptIn()

    // Finishes with RESULT_OK once opted in, otherwise defers to the back dispatcher
    fun handleBack() {
        if (viewModel.isOptedIn()) {
            setResult(RESULT_OK)
            finish()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and unregisters the callback added in onCreate.
        backCallback.remove()
    }
}
