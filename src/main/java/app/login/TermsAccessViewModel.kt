package app.login

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.AppRepository
import app.api2.AppStartRepository
import app.api2.AuthRepository
import app.api2.UserRepository
import app.events.UiEvent
import app.login.model.ApiResult
import app.login.model.LoginType
import app.login.social.FacebookLoginHelper
import app.login.social.GoogleLoginHelper
import app.userstate.AnalyticsSender
import app.userstate.AppPreferences
import app.userstate.LocationManager
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.terms.OnBack
import com.app.tgtg.activities.login.terms.SelectCountry
import com.app.tgtg.activities.login.terms.SignUp
import com.app.tgtg.activities.login.terms.TermsAccessActivity
import com.app.tgtg.activities.login.terms.TermsNavigation
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.Country
import com.app.tgtg.model.remote.user.response.EmailAuthenticateState
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.ActivityLaunchRequest

/**
 * The sign-in and sign-up screens' state: the email and the country, the terms box, the sign-in
 * helpers, and the requests to the auth backend. Results reach the screens through [loginResult],
 * [events] (screens to open), [navigation] and [stateHolder] (the terms screen).
 */
class TermsAccessViewModel(
    private val locationManager: LocationManager,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val appRepository: AppRepository,
    val appStartRepository: AppStartRepository,
    val consent: NewsletterConsent,
    val eventTrackingManager: EventTrackingManager,
    val analyticsSender: AnalyticsSender,
    private val context: Context,
) : ViewModel() {

    var email: String? = null
    var pollingId: String? = null
    var loginType: LoginType? = null
    var countries: ArrayList<Country> = ArrayList()
        private set

    var country: Country? = null
        set(value) {
            field = value
            refreshSignUpButton()
        }

    val countryCode: String? get() = country?.iso

    var isTermsChecked: Boolean = false
        set(value) {
            field = value
            refreshSignUpButton()
        }

    var googleLoginHelper: GoogleLoginHelper? = null
    var facebookLoginHelper: FacebookLoginHelper? = null
    val googleLogin: GoogleLoginHelper? get() = googleLoginHelper
    val facebookLogin: FacebookLoginHelper? get() = facebookLoginHelper

    /** The login screen's start work: the sign-in helpers' state from an earlier screen is dropped. */
    val startup: TermsAccessViewModel get() = this

    val loginResult = MutableLiveData<UiEvent<ApiResult>>()
    val activityLaunchEvent = LaunchEvents()
    val events: LaunchEvents get() = activityLaunchEvent
    val launchRequest: LaunchEvents get() = activityLaunchEvent
    val analytics: EventTrackingManager get() = eventTrackingManager
    val errorEvent = MutableLiveData<Throwable>()
    val navigation = MutableLiveData<TermsNavigation>()
    val countryPickerEvent = MutableLiveData<UiEvent<ArrayList<Country>>>()

    /** True when the screen was opened only to pick a country for its caller. */
    var pickCountryOnly = false
    val stateHolder = lazy { MutableLiveData<TermsState>() }

    private val countryFlow = MutableStateFlow<Country?>(null)
    val countryResult: StateFlow<Country?> get() = countryFlow

    /** The country picked on the third-party sign-up sheet. */
    var selectedCountry: Country?
        get() = country
        set(value) {
            country = value
            countryFlow.value = value
        }

    /** The country the user is in, found among the loaded ones; the terms sheet starts on it. */
    var userCountry: Country?
        get() = country
        set(value) {
            country = value
        }

    /** Login results sent from outside a coroutine, such as the email-link polling worker. */
    val eventChannel = LoginEventChannel(loginResult)

    /** The signed-in user's data. */
    val session: UserRepository get() = userRepository

    /** A verified user signs in straight away. */
    fun proceedLogin(type: LoginType, source: String) = completeLogin(type, source)

    /** A user whose email is not verified yet goes through the sign-up steps first. */
    fun requestLogin(type: LoginType, source: String) = completeSignUp(type, source)

    /** The countries to sign up in, once loaded. */
    val countryLiveData = lazy { MutableLiveData<ArrayList<Country>>() }

    fun trackEvent(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>?) =
        eventTrackingManager.trackEvent(event, properties)

    fun trackScreen(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any?>?) =
        eventTrackingManager.trackEvent(event, properties)

    fun resetLogin() {
        googleLoginHelper = null
        facebookLoginHelper = null
        loginType = null
    }

    /**
     * Builds the list of countries to sign up in and keeps the country picked, else picks the
     * device's country, if it is in the list; the terms screen then shows it.
     */
    suspend fun loadCountries() {
        stateHolder.value.postValue(TermsState(isLoading = true))
        try {
            val locale = Locale.getDefault()
            // The terms and privacy links come with the app settings (a signed-out start hasn't loaded them).
            val links = appStartRepository.apiService.getAppSettings().getOrNull() ?: userRepository.getAppSettings()
            val list = Locale.getISOCountries()
                .map { iso -> Country(iso, Locale("", iso).getDisplayCountry(locale), links.termsUrl, links.privacyUrl) }
                .sortedBy { it.displayName }
            countries = ArrayList(list)
            val detected = country ?: AppUtils.findCountry(context, countries)
            countryFlow.value = detected
            countryLiveData.value.postValue(countries)
            stateHolder.value.postValue(TermsState(isLoading = false, country = detected, isRequesting = false))
        } catch (e: RuntimeException) {
            stateHolder.value.postValue(TermsState(isLoading = false, loadCountriesError = e))
        }
    }

    /** A country picked from the list becomes the sign-up country. */
    fun selectCountry(selected: Country?) {
        selectedCountry = selected
        stateHolder.value.value = TermsState(country = selected)
    }

    /** Hands the chosen country back when this screen was opened to pick one; else loads the list. */
    fun onSelectCountryClicked() {
        if (countries.isEmpty()) {
            viewModelScope.launch { loadCountries() }
        } else if (pickCountryOnly) {
            navigation.value = SelectCountry(country)
        } else {
            countryPickerEvent.value = UiEvent(countries)
        }
    }

    fun onBackClicked() {
        navigation.value = OnBack
    }

    /** Signs up with the email, the country and the newsletter choice once the terms are ticked. */
    fun onSignUpClicked() {
        if (!isTermsChecked || country == null || email.isNullOrBlank()) return
        loginType = LoginType.EMAIL_USER
        stateHolder.value.value = TermsState(isRequesting = true)
        viewModelScope.launch {
            try {
                emailSignUpCoroutine()
            } finally {
                stateHolder.value.postValue(TermsState(isRequesting = false))
            }
        }
    }

    /**
     * Asks the backend for a sign-in code for [address]: a known user goes to the code screen, a
     * new one to the terms screen first, and a partner account may not sign in here.
     */
    suspend fun sendLoginEmail(address: String) {
        email = address
        loginType = LoginType.EMAIL_USER
        authRepository.authenticateByEmail(address).onSuccess { response ->
            when (response.state) {
                EmailAuthenticateState.WAIT -> {
                    pollingId = response.pollingId
                    AppPreferences.savePollingId(response.pollingId)
                    AppPreferences.setSignUpInProgress(false)
                    val extras = Bundle().apply {
                        putString("email", address)
                        putString("pollingId", response.pollingId)
                        putBoolean("signUp", false)
                    }
                    activityLaunchEvent.post(ActivityLaunchRequest(EmailCodeAccessActivity::class.java, extras))
                }
                EmailAuthenticateState.TERMS -> {
                    val extras = Bundle().apply { putString("email", address) }
                    activityLaunchEvent.post(ActivityLaunchRequest(TermsAccessActivity::class.java, extras))
                }
                EmailAuthenticateState.PARTNER ->
                    loginResult.postValue(UiEvent(ApiResult(ApiResult.RESTRICTED, R.string.login_restricted_body)))
            }
        }.onFailure {
            loginResult.postValue(UiEvent(ApiResult(ApiResult.ERROR, R.string.login_unexpected_error)))
        }
    }

    /** Checks the code from the email; a wrong code is reported as [ApiResult.ERROR]. */
    fun verifyCode(code: String) {
        val address = email
        val polling = pollingId ?: AppPreferences.getPollingId()
        if (address == null || polling == null || code.isBlank()) {
            loginResult.value = UiEvent(ApiResult(ApiResult.ERROR, null))
            return
        }
        viewModelScope.launch {
            authRepository.loginByRequestPin(address, code.trim(), polling).onSuccess {
                enter("Code")
            }.onFailure {
                loginResult.postValue(UiEvent(ApiResult(ApiResult.ERROR, null)))
            }
        }
    }

    /** The link in the email was opened and the polling ("UserPolling2") signed the user in. */
    fun linkConfirmed() {
        viewModelScope.launch { enter("Link") }
    }

    private suspend fun enter(source: String) {
        appStartRepository.loadAppStart().onSuccess {
            if (AppPreferences.isSignUpInProgress()) {
                AppPreferences.setSignUpInProgress(false)
                completeSignUp(LoginType.EMAIL_USER, source)
            } else {
                completeLogin(LoginType.EMAIL_USER, source)
            }
        }.onFailure {
            showErrorMessage(R.string.login_unexpected_error)
        }
    }

    fun completeLogin(type: LoginType, source: String) {
        finishSignIn(type, source, AnalyticsProperty.LOGIN)
        activityLaunchEvent.post(ActivityLaunchRequest(MainActivity::class.java, null, newTask = true, finishAffinity = true))
    }

    fun completeSignUp(type: LoginType, source: String) {
        finishSignIn(type, source, AnalyticsProperty.SIGNUP)
        val extras = Bundle().apply { putBoolean("signUp", true) }
        navigation.postValue(SignUp(context, extras))
    }

    private fun finishSignIn(type: LoginType, source: String, kind: AnalyticsProperty) {
        AppPreferences.savePollingId(null)
        app.work.WorkScheduler.getInstance(context).cancelWork(app.work.UserPollingWorker.NAME)
        eventTrackingManager.trackEvent(
            AnalyticsEvent.CORE_LOGGED_IN,
            mapOf(AnalyticsProperty.USER_TYPE to type.trackingName, AnalyticsProperty.SOURCE to source, kind to true),
        )
        loginResult.postValue(UiEvent(ApiResult(ApiResult.SUCCESS, null)))
    }

    fun showError(messageRes: Int) {
        loginResult.postValue(UiEvent(ApiResult(ApiResult.ERROR, messageRes)))
        stateHolder.value.postValue(TermsState(isRequesting = false, signUpErrorMessage = context.getString(messageRes)))
    }

    fun showErrorMessage(messageRes: Int) = showError(messageRes)

    private fun refreshSignUpButton() {
        stateHolder.value.postValue(TermsState(isRequesting = false))
    }

    companion object {
        @JvmStatic
        fun showError(viewModel: TermsAccessViewModel, messageRes: Int) = viewModel.showError(messageRes)

        @JvmStatic
        fun showLoginError(viewModel: TermsAccessViewModel, messageRes: Int?) =
            viewModel.showError(messageRes ?: R.string.login_unexpected_error)
    }
}
