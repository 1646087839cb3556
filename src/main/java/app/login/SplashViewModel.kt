/*
 * Holds the repositories and saved state that the splash callbacks read. It also makes sure app
 * start is reported at most once per view model. The report comes either from the fetched
 * kill-switch flag or from the failure path, which passes false.
 */
package app.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.AppStartRepository
import app.api2.AuthRepository
import app.api2.UserRepository
import app.attribution.AppsFlyerWrapper
import app.checkout.payment.PaymentRepository
import app.filter.ProviderFunction
import app.startup.AppStartReporter
import kotlinx.coroutines.CoroutineScope

/**
 * View Model for the App Splash Screen
 */
@Suppress("UNUSED_VARIABLE")
class SplashViewModel(
    private val externalScope: CoroutineScope,
    private val appStartRepository: AppStartRepository,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    val paymentRepository: PaymentRepository,
    appsFlyerWrapper: AppsFlyerWrapper,
) : ViewModel() {

    /**
     * Set after the first report; any later call is ignored for the life of this view model.
     */
    private var consumed: Boolean = false
    /**
     * The reporter is created only on first use, and it is cast to AppStartReporter when the
     * report is made.
     */
    private val analyticsLazy = lazy(
        ProviderFunction(2)
    )

    fun reportAppStart(killSwitchOn: Boolean) {
        if (!consumed) {
            (analyticsLazy.value as AppStartReporter).report(killSwitchOn)
            consumed = true
        }
    }

    suspend fun reportAppStartFlag() {
        // If this fetch throws, nothing is reported and consumed stays false, so a later call can
        // still report.
        val killSwitchOn = appStartRepository.fetchAppStartFlag()
        reportAppStart(killSwitchOn)
    }
}
