/*
 * Decides where the app starts after launch. onCreate applies the theme, forwards any dynamic link
 * to the view model, and sends logged-out users to LoginActivity, storing deep-link data in
 * PrefUtils and passing flags as intent extras. Logged-in users go to startAppFlow, either
 * directly or through the cookies dialog when the tracking settings have no valid timestamp.
 * startAppFlow feeds navigation events to SplashActionHandler, loads startup data and reports the
 * app start after a delay. onResume sets the session-expiry callback to launchLogin and resumes an
 * update already in progress.
 */
package com.app.tgtg.activities.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import base.StateActivity
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainCharityActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import consent.showCookiesDialog
import app.dispatch3.DeepLink
import app.dispatch3.DiscoverParams
import app.dispatch3.VoucherParams
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.util.ActivityTransitions
import app.util.MainActivityLauncher
import app.util.StartupDestination
import app.userstate.AnalyticsSender
import app.userstate.AppViewModelFactory
import app.userstate.PrefUtils
import app.login.SplashActionHandler
import app.login.SplashViewModel
import theme.BaseState

class SplashActivity : StateActivity(3) {

    val viewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var tokenManager: AppViewModelFactory

    lateinit var updateManager: AppUpdateManager

    @Inject
    lateinit var trackingSettingsManager: AnalyticsSender

    override fun onCreate(savedInstanceState: Bundle?) {
        val themeId = R.style.AppTheme
        // The theme is set before super.onCreate so it applies to anything created during that
        // call.
        setTheme(themeId)
        super.onCreate(savedInstanceState)
        BaseState.themeResId = themeId

        // Hand a pending dynamic link, if any, to the view model
        val splashViewModel = viewModel
        Firebase.dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingLink -> splashViewModel.onDynamicLink(pendingLink) }
            .addOnSuccessListener(this) { }
        // This is assigned before the login check can return, so updateManager is initialized on
        // every path through onCreate, and onResume reads it.
        updateManager = AppUpdateManagerFactory.create(this)

        if (!viewModel.authRepository.sessionChecker.isLoggedIn()) {
            launchLogin()
            return
        }

        // Reads the stored tracking settings synchronously before deciding on the consent dialog
        val hasValidTimestamp = runBlocking { trackingSettingsManager.hasValidTimestamp() }
        // This is true only when the saved state holds a DEEP_LINK entry, and it is passed on to
        // the cookies dialog.
        val shouldShowBottomSheet = (viewModel.savedStateHandle.get<DeepLink>("DEEP_LINK") != null)

        if (hasValidTimestamp) {
            startAppFlow()
        } else {
            // startAppFlow is given as the dialog's callback rather than called here, so the flow
            // starts only when that callback runs.
            showCookiesDialog(supportFragmentManager, shouldShowBottomSheet, true, autoConsent = null) { startAppFlow() }
        }
    }

    fun startAppFlow() {
        viewModel.navigationEvent.value.observe(this) { skip -> SplashActionHandler(this, 1).invoke(skip) }
        val splashViewModel = viewModel
        splashViewModel.scope.launch {
            splashViewModel.loadStartupData()
        }.invokeOnCompletion { splashViewModel.onStartupDataLoaded() }
        // The report is posted to the main looper 3000 ms later and does not wait for loading to
        // finish.
        Handler(Looper.getMainLooper()).postDelayed({
            splashViewModel.reportAppStart(true)
        }, 3000)
    }

    fun openNextScreen(shouldSkipNsUnauth: Boolean) {
        // Charity users open MainCharityActivity and the splash finishes here. Everyone else goes
        // through MainActivityLauncher with SHOW_SPLASH as the destination.
        if (viewModel.userRepository.getUser().isCharityUser()) {
            startActivity(Intent(this, MainCharityActivity::class.java))
            finish()
        } else {
            MainActivityLauncher(
                this,
                startupDestination = StartupDestination.SHOW_SPLASH,
                skipMapListSwitcher = shouldSkipNsUnauth
            ).launch()
        }
    }

    /**
     * Both branches open LoginActivity with FIRST_RUN set to false and the same transition, then
     * finish. With a deep link, FROM_DEEP_LINK is true and FROM_WIDGET comes from the link.
     * Without one, both are false.
     */
    fun launchLogin() {
        (viewModel.savedStateHandle.get<DeepLink>("DEEP_LINK"))?.let { deepLink ->
            PrefUtils.setVoucherCode((deepLink as? VoucherParams)?.voucherCode)

            if (deepLink is DiscoverParams) {
                PrefUtils.setDiscoverQuery(deepLink.query)
                PrefUtils.setDiscoverFilter(deepLink.filter)
            }

            val fromDeepLink: Boolean? = true
            val fromWidget: Boolean? = deepLink.isFromWidget()

            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("FIRST_RUN", false)
            intent.putExtra("FROM_DEEP_LINK", fromDeepLink)
            intent.putExtra("FROM_WIDGET", fromWidget)

            startActivity(intent, ActivityTransitions.optionsBundle(this, 2130772026, 2130772032))

            finish()
        } ?: run {
            val fromDeepLink: Boolean? = false
            val fromWidget: Boolean? = false
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("FIRST_RUN", false)
            intent.putExtra("FROM_DEEP_LINK", fromDeepLink)
            intent.putExtra("FROM_WIDGET", fromWidget)

            startActivity(intent, ActivityTransitions.optionsBundle(this, 2130772026, 2130772032))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is set again on every resume, so if the session expires while this screen
        // is visible, the user goes to login.
        tokenManager.onSessionExpired = { launchLogin() }
        updateManager.appUpdateInfo.addOnSuccessListener { updateInfo ->
            // Resume an update that was started earlier but not finished
            if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                updateManager.startUpdateFlow(updateInfo, this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
