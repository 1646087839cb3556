/*
 * Handles one of two callback results, chosen by kind. Kind 0 treats the argument as a failure: it
 * records the error and reports app start with the kill switch off. Any other kind treats the
 * argument as pending link data. For a user who is not logged in, it parses the link URL into a
 * deep link and saves the voucher code or the discover coordinates to preferences. Errors in that
 * link branch are logged and dropped.
 */
package app.login

import android.net.Uri
import app.analytics2.AnalyticsEvent
import app.dispatch3.DeepLinkParser
import app.dispatch3.DiscoverParams
import app.dispatch3.VoucherParams
import app.links.PendingLinkData
import app.logging.AppLogger
import app.userstate.AppPreferences

class DynamicLinkHandler(
    private val viewModel: SplashViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val t = p0 as Throwable?
                if (t != null) {
                    AppLogger.recordException(t)
                    // reportAppStart reports only once per view model, so this call does nothing
                    // if app start was already reported.
                    viewModel.reportAppStart(false)
                }
            }
            else -> {
                // The cast runs outside the try, so an argument of another type throws out of
                // invoke instead of being logged.
                val pendingDynamicLinkData = p0 as PendingLinkData?
                try {
                    // Logged-in users skip link handling entirely; links only seed preferences for
                    // a user who still has to log in.
                    if (!viewModel.authRepository.sessionState.isLoggedIn()) {
                        if (pendingDynamicLinkData != null) {
                            val pendingDynamicLink = pendingDynamicLinkData.link
                            // A null link or URL leaves dataUri null, and nothing is stored or
                            // logged.
                            val dataUri: Uri? = pendingDynamicLink?.url?.let { Uri.parse(it) }
                            if (dataUri != null) {
                                val deepLink = DeepLinkParser.parse(dataUri)
                                if (deepLink is VoucherParams) {
                                    AppPreferences.saveVoucherCode(deepLink.voucherCode)
                                } else if (deepLink is DiscoverParams) {
                                    AppPreferences.setDiscoverLatitude(deepLink.latitude)
                                    AppPreferences.setDiscoverLongitude(deepLink.longitude)
                                    val event = AnalyticsEvent.ACTION_INSTALL_APP_C2C
                                    // Only discover links are tracked, as an install event with no
                                    // params.
                                    viewModel.eventTrackingManager.track(event, null)
                                } else {
                                    AppLogger.logWarning("Could not parse Firebase Dynamic link")
                                }
                            }
                        }
                    }
                } catch (th: Throwable) {
                    // Catches anything thrown from the session check, parsing or the preference
                    // writes.
                    AppLogger.logInfo("Exception Ignored: ${th.message}")
                }
            }
        }
    }
}
