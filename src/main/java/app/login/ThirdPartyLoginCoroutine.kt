/*
 * Logs in with a Google or Facebook access token, then loads app start data before calling
 * completeLogin. An HTTP 204 failure falls back to signing the account up through
 * thirdPartySignUpCoroutine, and other failures become error messages.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.exceptions.ApiException2
import app.login.model.LoginType
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.LoginByThirdPartyRequest
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import app.logging.AppLogger
import network.isHttpError

internal suspend fun TermsAccessViewModel.thirdPartyLoginCoroutine(
    type: LoginType,
    socialIdTemp: String?
) {
    // Every type other than GOOGLE_USER is sent as FACEBOOK.
    val typeString = if (type == LoginType.GOOGLE_USER) "GOOGLE" else "FACEBOOK"
    val request = LoginByThirdPartyRequest(
        accessToken = socialIdTemp,
        deviceType = "ANDROID",
        provider = typeString
    )

    authRepository.loginByThirdParty(request).onSuccess {
        appStartRepository.loadAppStart().onSuccess {
            completeLogin(type, "None")
        }.onFailure {
            AppLogger.e(it, "LoginViewModel.thirdPartyComplete")
            showErrorMessage(R.string.third_party_sign_in_failed)
        }
    }.onFailure {
        // No content: the third-party account has no user yet, so sign it up
        if (it.isHttpError(HttpURLConnection.HTTP_NO_CONTENT)) {
            if (country != null && socialIdTemp != null) {
                // The sign-up runs in a new viewModelScope coroutine, so this function can return
                // before it finishes. If country or the token is null, the 204 leads to no sign-up
                // and no error.
                viewModelScope.launch {
                    thirdPartySignUpCoroutine(socialIdTemp)
                }
            }
        } else {
            // An ApiException2 shows the sign-in failure text, and anything else shows the
            // unexpected-error text.
            if (it is ApiException2) {
                showError(R.string.third_party_sign_in_failed)
            } else {
                showError(R.string.login_unexpected_error)
            }
        }
    }
}
