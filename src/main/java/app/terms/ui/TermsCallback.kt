/*
 * Routes every event of the third-party terms screen through one function object, and the
 * constructor's mode picks the branch. The fragment creates one instance per event source in
 * onViewCreated. Each branch reads or changes the fragment's binding, countryPopup or viewModel,
 * so these must exist before any event arrives. The login-result branch either hides the spinner
 * and re-enables continue, or shows a toast and dismisses the screen. The continue branch passes
 * the login to a Facebook or Google helper, which is wired to report to the view model.
 */
package app.terms.ui

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.Toast
import app.login.TermsAccessViewModel
import app.login.ViewModelCallback
import app.login.google.GoogleAuthUtils
import app.login.model.ApiResult
import app.login.model.LoginType
import app.login.social.FacebookLoginHelper
import app.login.social.GoogleLoginHelper
import extensions.setVisibleOrGone
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.customview.TGTGLoadingView
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Shared callback for [ThirdPartyTermsFragment]; [mode] selects the handled event:
 * 0 error, 1 login result, 2 country field click, 3 consent checked, otherwise continue click.
 */
class TermsCallback : (Any?) -> Unit {
    /**
     * Fragment whose binding, countryPopup and viewModel the branches read and change.
     */
    val activity: ThirdPartyTermsFragment
    /**
     * Fixed at construction; any value other than 0 to 3 falls to the continue-click branch, as
     * the fragment's 4 does.
     */
    val mode: Int

    constructor(activity: ThirdPartyTermsFragment, mode: Int) {
        this.activity = activity
        this.mode = mode
    }

    /**
     * The argument's expected type depends on mode: Throwable for 0, ApiResult for 1, View for 2
     * and the default branch, Boolean for 3; a mismatched argument makes the cast throw
     * ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (this.mode) {
            0 -> {
                val e = it as Throwable
                val context = this.activity.requireContext()
                AppUtils.showError(context, e)
                // Dismissal follows showing the error, so every reported error closes the screen.
                this.activity.dismiss()
                return
            }
            1 -> {
                val response = it as ApiResult
                when (response.status) {
                    // Statuses 1, 3 and 5 change nothing, so the spinner and button keep their
                    // current state.
                    1, 3, 5 -> return

                    2 -> {
                        // Falls back to R.string.error_by_deploy when the result has no message
                        // resource, unlike the else branch, which falls back to
                        // R.string.parse_error.
                        Toast.makeText(
                            this.activity.requireContext(),
                            this.activity
                                .resources
                                .getText(response.messageResId ?: R.string.error_by_deploy),
                            Toast.LENGTH_SHORT,
                        )
                            .show()
                        this.activity.dismiss()
                        return
                    }

                    4 -> {
                        // Status 4 keeps the screen open: it hides the spinner and enables
                        // continue again, so the user can press it once more.
                        val loading = this.activity.binding!!.loading as TGTGLoadingView
                        loading.setVisibleOrGone(false)
                        (this.activity.binding!!.btnContinue as Button).setEnabled(true)
                        return
                    }

                    6 -> {
                        Toast.makeText(
                            this.activity.requireContext(),
                            this.activity
                                .resources
                                .getText(response.messageResId ?: R.string.error_by_deploy),
                            Toast.LENGTH_SHORT,
                        )
                            .show()
                        this.activity.dismiss()
                        return
                    }

                    7 -> {
                        // Status 7 ignores messageResId and always shows the no-network text.
                        Toast.makeText(
                            this.activity.requireContext(),
                            this.activity
                                .resources
                                .getText(R.string.drop_no_network_connection),
                            Toast.LENGTH_SHORT,
                        )
                            .show()
                        this.activity.dismiss()
                        return
                    }

                    else -> {
                        // Any other status, including values not listed above, shows the message
                        // or R.string.parse_error and then closes the screen.
                        Toast.makeText(
                            this.activity.requireContext(),
                            this.activity
                                .resources
                                .getText(response.messageResId ?: R.string.parse_error),
                            Toast.LENGTH_SHORT,
                        )
                            .show()
                        this.activity.dismiss()
                        return
                    }
                }
            }

            2 -> {
                val etCountryText = it as View
                // While countryPopup is null, a click on the country field does nothing.
                val countryPopup = this.activity.countryPopup
                if (countryPopup != null) {
                    // The popup is centred in the window; the clicked view only supplies the
                    // window token that PopupWindow needs.
                    countryPopup.showAtLocation(etCountryText, Gravity.CENTER, 0, 0)
                }
                return
            }

            3 -> {
                // The consent checkbox state directly sets whether continue is enabled.
                val isEnabled = it as Boolean
                (this.activity.binding!!.btnContinue as Button).setEnabled(isEnabled)
                return
            }

            else -> {
                val it1 = it as View
                // The network check runs before any UI change, so when offline the button and
                // spinner stay as they are. Otherwise continue is disabled and the spinner shown
                // until a login result such as status 4 resets them.
                if (!AppUtils.isNetworkConnected(this.activity.requireContext())) {
                    Toast.makeText(
                        this.activity.requireContext(),
                        this.activity
                            .resources
                            .getText(R.string.drop_no_network_connection),
                        Toast.LENGTH_SHORT,
                    )
                        .show()
                    return
                }
                (this.activity.binding!!.btnContinue as Button).setEnabled(false)
                (this.activity.binding!!.loading as TGTGLoadingView).setVisibility(View.VISIBLE)
                val tAVM: TermsAccessViewModel = this.activity.viewModel
                val lType: LoginType? = tAVM.loginType
                // Only FACEBOOK_USER takes the Facebook path; null and every other login type fall
                // through to Google sign-in.
                when (lType) {
                    LoginType.FACEBOOK_USER -> {
                        val context = this.activity.requireContext()
                        val loginButton = this.activity.binding!!.btnFacebookLogin as LoginButton
                        val facebookLoginHelper = FacebookLoginHelper(context, loginButton)
                        // The helper is kept on the view model and given a ViewModelCallback, so
                        // it can report its outcome to the view model.
                        tAVM.facebookLoginHelper = facebookLoginHelper
                        facebookLoginHelper.callback = ViewModelCallback(tAVM)
                        // Clicking the LoginButton programmatically starts the Facebook SDK login
                        // flow.
                        loginButton.performClick()
                        return
                    }
                    else -> {}
                }
                val requireActivity = this.activity.requireActivity()
                val googleLoginHelper = GoogleLoginHelper(requireActivity)
                tAVM.googleLoginHelper = googleLoginHelper
                googleLoginHelper.callback = ViewModelCallback(tAVM)
                val signInClient = googleLoginHelper.signInClient
                val signInMode = signInClient.getSignInMode()
                // For example, mode 3 gives index 2 and the APPAUTH_SIGN_IN action, and mode 4
                // gives index 3 and no action override. Any other non-zero mode gets the NO_IMPL
                // action.
                val modeIndex = signInMode - 1
                // A mode of 0 throws before the options are read or an intent is built.
                if (signInMode == 0) {
                    throw NullPointerException()
                }
                val options = signInClient.options
                val context = signInClient.context
                // Build the sign-in intent matching the client's sign-in implementation
                val intent: Intent
                if (modeIndex != 2) {
                    if (modeIndex != 3) {
                        val signInOptions = options as GoogleSignInOptions
                        GoogleAuthUtils.logger.debug("getNoImplementationSignInIntent()", arrayOfNulls<Any>(0))
                        intent = GoogleAuthUtils.createSignInIntent(context, signInOptions)
                        intent.action = "com.google.android.gms.auth.NO_IMPL"
                    } else {
                        intent = GoogleAuthUtils.createSignInIntent(context, options as GoogleSignInOptions)
                    }
                } else {
                    val signInOptions = options as GoogleSignInOptions
                    GoogleAuthUtils.logger.debug("getFallbackSignInIntent()", arrayOfNulls<Any>(0))
                    intent = GoogleAuthUtils.createSignInIntent(context, signInOptions)
                    intent.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                }
                // Because the activity starts the intent, the result goes to the host activity's
                // onActivityResult with request code 4321.
                requireActivity.startActivityForResult(intent, 4321)
                return
            }
        }
    }
}
