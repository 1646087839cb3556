/*
 * Handles the e-mail login screen's callbacks, picking its behaviour by action id. The callbacks
 * are navigation results, login results, the continue button and the back button. Id 2 validates
 * the typed address, shows the loader, stores the trimmed address on the view model and starts
 * sendLoginEmail in the view model's scope. Id 0 hides that loader again before it opens the next
 * screen. Each branch casts the untyped argument to the type it expects, so pairing an id with the
 * wrong value type throws a ClassCastException.
 */
package app.login.email

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.actions.RunnableOpenHelpCenter
import app.analytics2.AnalyticsEvent
import navigation.ActivityLaunchRequest
import navigation.ActivityResult
import app.login.model.ApiResult
import app.payment.dialog.PopupDialogBuilder
import app.util.ActivityTransitions
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.activities.login.email.EmailAccessActivity
import kotlinx.coroutines.launch

/**
 * Instances are one-argument function values; actionId is fixed at construction and selects the
 * branch on every call.
 */
class EmailAccessAction(
    val activity: EmailAccessActivity, val actionId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionId) {
            // Navigation result: hide the loader and open the next screen
            0 -> {
                val transition = value as ActivityResult
                // checkNotNull throws IllegalStateException if the binding is null, so this branch
                // must only run while the view exists.
                val n = checkNotNull(activity.binding)
                n.loadingView.visibility = View.GONE
                // Only an ActivityLaunchRequest starts an activity; any other ActivityResult just
                // hides the loader.
                if (transition is ActivityLaunchRequest) {
                    activity.startActivity(
                        transition.createIntent(activity),
                        if (transition.reverseAnimation) {
                            // reverseAnimation chooses which of two enter/exit animation pairs
                            // goes into the options bundle passed with the intent.
                            ActivityTransitions.customAnimationOptions(
                                activity, 2130772031, 2130772025
                            )
                        } else {
                            ActivityTransitions.customAnimationOptions(
                                activity, 2130772026, 2130772032
                            )
                        },
                    )
                    // finishAffinity runs after startActivity, so the new screen is already
                    // launched before this task's activities are closed.
                    if (transition.finishAffinity) {
                        activity.finishAffinity()
                    }
                }
            }

            // Login attempt result: code 8 means the login is restricted
            1 -> {
                val apiResult = value as ApiResult
                // For the restricted code, the keyboard is hidden before the popup is built. The
                // popup's button runs RunnableOpenHelpCenter with argument 11, and the error event
                // is tracked. The screen stays open.
                if (apiResult.code == 8) {
                    AppUtils.hideKeyboard(activity)
                    PopupDialogBuilder(activity).apply {
                        setTitleRes(R.string.login_restricted_title)
                        setBodyRes(R.string.login_restricted_body)
                        setPrimaryButtonRes(R.string.login_restricted_button_ok)
                        setPositiveButtonAction(RunnableOpenHelpCenter(activity, 11))
                        createPopup()
                    }
                    activity.viewModel.trackEvent(AnalyticsEvent.SCREEN_LOGIN_EMAIL_ATTEMPT_ERROR, null)
                } else {
                    // For any other code, messageRes is optional and is converted with toInt() as
                    // a string resource id. The back navigation below runs whether or not a toast
                    // was shown.
                    val message = apiResult.messageRes
                    if (message != null) Toast.makeText(
                        activity, message.toInt(), Toast.LENGTH_SHORT
                    ).show()
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            // Continue button: validate the address and request the login e-mail
            2 -> {
                val view = value as View
                val n = checkNotNull(activity.binding)
                val email = n.emailInput
                val e = email.text
                // An empty field shows the error and returns before the loader is shown or any
                // request starts.
                if ((e != null && e.length == 0)) {
                    activity.showEmailError(true)
                    return
                }
                e?.let {
                    val email = email.text.toString().trim()
                    if (email.isEmpty() || AppUtils.isInvalidEmail(email)) {
                        activity.showEmailError(true)
                        return
                    }
                }
                val n2 = checkNotNull(activity.binding)
                // The loader is shown before the request starts; branch 0 hides it.
                n2.loadingView.visibility = View.VISIBLE
                val viewModel = activity.viewModel
                val n3 = checkNotNull(activity.binding)
                val address = n3.emailInput.text.toString().trim()
                // The same trimmed text is stored on the view model and passed to the request.
                viewModel.email = address
                // launch returns at once, so invoke does not wait for the suspend call. The
                // request is bound to viewModelScope rather than to the activity.
                viewModel.viewModelScope.launch {
                    viewModel.sendLoginEmail(address)
                }
                AppUtils.hideKeyboard(activity)
            }

            else -> {
                // Every id other than 0, 1 and 2 treats the argument as the clicked view and goes
                // back.
                val view = value as View
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
