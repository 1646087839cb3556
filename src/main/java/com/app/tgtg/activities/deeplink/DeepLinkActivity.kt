package com.app.tgtg.activities.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import app.analytics2.EventTrackingManager
import app.api2.AuthRepository
import app.api2.UserRepository
import app.discover3.ReferralAcceptanceState
import app.dispatch3.DeepLink
import app.dispatch3.DeepLinkParser
import app.dispatch3.ReferralDeepLink
import app.logging.AppLogger
import app.badge.InjectableActivity
import app.util.MainActivityLauncher
import com.app.tgtg.activities.login.SplashActivity
import androidx.activity.viewModels
import app.login.TermsAccessViewModel
import javax.inject.Inject

/**
 * Opens a link into the app (the intent's data, or a [DeepLink] under "DEEP_LINK"). A signed-in
 * user is taken straight to the link's screen; a signed-out user goes through the splash screen
 * and sign-in with the link kept. A link the app doesn't know opens the main screen.
 */
class DeepLinkActivity : InjectableActivity(1) {

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var eventTrackingManager: EventTrackingManager

    /** The sign-in state, for a link that signs the user in (email magic link). */
    val viewModelDelegate: Lazy<TermsAccessViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val deepLink = IntentCompat.getParcelableExtra(intent, "DEEP_LINK", DeepLink::class.java)
            ?: intent.data?.let { uri ->
                runCatching { DeepLinkParser.parse(uri) }.onFailure(AppLogger::recordException).getOrNull()
            }
        when {
            !authRepository.sessionChecker.isLoggedIn() -> openSplash(deepLink)
            deepLink == null -> {
                AppLogger.logWarning("Unknown deep link: ${intent.data}")
                MainActivityLauncher(this).apply { fromWidget = false }.launch()
            }
            else -> open(deepLink)
        }
    }

    /** The link's own action, once tracked; a referral is shown only once it was accepted. */
    fun open(deepLink: DeepLink) {
        eventTrackingManager.track(deepLink.event, deepLink.params)
        if (deepLink is ReferralDeepLink && !referralAccepted()) {
            MainActivityLauncher(this).apply { fromWidget = false }.launch()
            return
        }
        deepLink.action.invoke(this)
        if (!isFinishing) finish()
    }

    private fun referralAccepted(): Boolean {
        val state = userRepository.currentUser().mobileUserReferral?.userReferralAcceptanceState ?: return false
        return ReferralAcceptanceState.entries.firstOrNull { it.name == state } == ReferralAcceptanceState.ACCEPTED
    }

    private fun openSplash(deepLink: DeepLink?) {
        val intent = Intent(this, SplashActivity::class.java).apply {
            if (deepLink != null) putExtra("DEEP_LINK", deepLink)
        }
        startActivity(intent)
        finish()
    }
}
