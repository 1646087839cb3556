/*
 * Connects a Facebook login button to the sign-in view model. The button asks for the email and
 * public profile permissions, and its callback is registered with callbackManager. Each result
 * goes to whatever ViewModelCallback is set when it arrives: a success logs in with the backend, a
 * cancel reports CANCELLED, and an error shows the third-party failure message.
 */
package app.login.social

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.events.UiEvent
import app.login.ThirdPartyLoginCoroutine
import app.login.TermsAccessViewModel
import app.login.ViewModelCallback
import app.login.model.ApiResult
import app.login.model.LoginType
import com.app.tgtg.R
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import kotlinx.coroutines.launch

/**
 * A Facebook sign-in in progress: the button that starts it, and whom to tell. A signed-in
 * account is logged in with the backend; a cancelled sign-in is reported as such.
 */
class FacebookLoginHelper(val context: Context, val loginButton: LoginButton?) {
    /**
     * The callback is read only when an event arrives, so it can be set after construction. While
     * it is null, every result is dropped.
     */
    var callback: ViewModelCallback? = null
    val listener: ViewModelCallback? get() = callback

    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    init {
        // With a null button, nothing is registered and this helper never reports anything.
        loginButton?.setPermissions("email", "public_profile")
        loginButton?.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val viewModel = listener?.viewModel ?: return
                viewModel.viewModelScope.launch {
                    // ThirdPartyLoginCoroutine sets loginType to FACEBOOK_USER before logging in.
                    // The job runs in viewModelScope, so it is cancelled with the view model.
                    ThirdPartyLoginCoroutine(viewModel, LoginType.FACEBOOK_USER, result.accessToken.token, null).invoke(this)
                }
            }

            override fun onCancel() {
                // This uses setValue rather than postValue, which LiveData allows only on the main
                // thread.
                listener?.viewModel?.loginResult?.value = UiEvent(ApiResult(ApiResult.CANCELLED, null))
            }

            override fun onError(error: FacebookException) {
                val viewModel = listener?.viewModel ?: return
                // This posts ERROR with this message to loginResult and shows the same text on the
                // terms screen.
                TermsAccessViewModel.showLoginError(viewModel, R.string.third_party_sign_in_failed)
            }
        })
    }
}
