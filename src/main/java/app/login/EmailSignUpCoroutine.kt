/*
 * Signs a user up by email for TermsAccessViewModel by sending the country's ISO code and
 * newsletter consent through authRepository, and shows an error string when the call fails. A WAIT
 * response saves the polling id, marks sign-up in progress and posts a launch of
 * EmailCodeAccessActivity with the email and polling id. An AUTHENTICATED response that has a
 * login response loads app start data first and then calls completeSignUp.
 */
package app.login

import androidx.core.os.bundleOf
import app.exceptions.ApiException2
import app.userstate.AppPreferences
import app.login.model.LoginType
import com.app.tgtg.R
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.model.remote.user.requests.SignUpByEmailRequest
import com.app.tgtg.model.remote.user.response.SignupState
import app.logging.AppLogger
import navigation.ActivityLaunchRequest

internal suspend fun TermsAccessViewModel.emailSignUpCoroutine() {
    // Both country and email must be set before this is called, because the !! throws on null.
    val iso = country!!.iso
    val emailValue = email!!
    // Newsletter opt-in is the inverse of the consent store's opt-out for this ISO code, so it is
    // true unless isOptedOut reports true.
    val consent = !this.consent.isOptedOut(iso)
    val request =
        SignUpByEmailRequest(
            emailValue,
            os = "ANDROID",
            newsletterOptIn = consent,
            termsAccepted = true,
            countryIso = iso
        )

    val result = authRepository.signUpByEmail(request)
    if (result.isFailure) {
        val error = result.exceptionOrNull()
        // An ApiException2 shows the unexpected-error text, while any other failure shows the
        // third-party sign-up text.
        if (error is ApiException2) {
            showError(R.string.login_unexpected_error)
        } else {
            showError(R.string.third_party_sign_up_failed)
        }
        return
    }
    val response = result.getOrThrow()
    when (response.state) {
        SignupState.WAIT -> {
            val pollingId = response.pollingId
            // If the polling id or the current email is null, nothing is saved or launched and no
            // error is shown.
            if (pollingId != null) {
                AppPreferences.savePollingId(pollingId)
                val currentEmail = email
                if (currentEmail != null) {
                    AppPreferences.setSignUpInProgress(true)
                    AppPreferences.setSignUpInProgress(true)
                    val extras = bundleOf(
                        "email" to currentEmail,
                        "pollingId" to pollingId,
                        "signUp" to true
                    )
                    activityLaunchEvent.post(
                        ActivityLaunchRequest(EmailCodeAccessActivity::class.java, extras)
                    )
                }
            }
        }
        SignupState.AUTHENTICATED -> {
            if (response.loginResponse != null) {
                // completeSignUp runs only after app start loads; if loading fails, the error is
                // logged and shown through showErrorMessage.
                appStartRepository.loadAppStart().onSuccess {
                    completeSignUp(LoginType.EMAIL_USER, "None")
                }.onFailure {
                    AppLogger.e(it, "LoginViewModel.signupWithEmail")
                    showErrorMessage(R.string.login_unexpected_error)
                }
            }
        }
    }
}
