/*
 * Creates an account from a third-party token by sending the provider, country ISO, newsletter
 * consent and accepted terms. On success it loads app start data and then calls completeSignUp.
 */
package app.login

import app.exceptions.ApiException2
import app.login.model.LoginType
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.SignUpByThirdPartyRequest
import app.logging.AppLogger

internal suspend fun TermsAccessViewModel.thirdPartySignUpCoroutine(socialIdTemp: String) {
    // Only GOOGLE_USER maps to GOOGLE; every other value, null included, is sent as FACEBOOK.
    val loginTypeString = if (loginType == LoginType.GOOGLE_USER) "GOOGLE" else "FACEBOOK"
    // Country must be set, because the !! throws on null.
    val iso = country!!.iso
    val consent = !this.consent.isOptedOut(iso)
    val request =
        SignUpByThirdPartyRequest(socialIdTemp, "ANDROID", loginTypeString, iso, consent, true)

    authRepository.signUpByThirdParty(request).onSuccess {
        appStartRepository.loadAppStart().onSuccess {
            completeSignUp(loginType ?: LoginType.GOOGLE_USER, "None")
        }.onFailure {
            AppLogger.e(it, "LoginViewModel.onThirdPartyUserNotCreated")
            showError(R.string.third_party_sign_up_failed)
        }
    }.onFailure {
        // An ApiException2 shows the sign-in failure text, and other failures show the sign-up
        // failure text.
        if (it is ApiException2) {
            showError(R.string.third_party_sign_in_failed)
        } else {
            showError(R.string.third_party_sign_up_failed)
        }
    }
}
