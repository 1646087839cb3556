/*
 * Carries the terms screen's callbacks: a single Function1 whose behaviour is fixed by the type
 * chosen at construction, casting each value to what that callback receives. Types 0 to 5 each
 * have their own branch: the continue button's state, launch events, the country list, an API
 * result, showing the country popup, and starting the email sign-up. Any other type goes back. The
 * popup that type 4 shows is created and stored on the activity by type 2, so showing it before
 * the list arrives does nothing. Branches that touch the views need the activity's binding to be
 * set.
 */
package app.terms.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.login.model.ApiResult
import app.dispatch2.CallbackDispatcher
import app.login.EmailSignUpCoroutine
import app.payment.dialog.CountryPickerPopup
import app.util.ActivityTransitions
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.activities.login.terms.TermsAccessActivity
import app.coroutines.CoroutineLauncher
import navigation.ActivityLaunchRequest
import navigation.LaunchEvent

class TermsAccessCallbacks(
    private val activity: TermsAccessActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A value of any other type throws ClassCastException; this cast and the ones in
                // the other branches are not checked.
                val isEnabled = value as Boolean
                val binding = activity.binding!!
                val continueButton = binding.continueButton
                continueButton.isEnabled = isEnabled
            }

            1 -> {
                val event = value as LaunchEvent
                // Launch events other than ActivityLaunchRequest are ignored.
                if (event is ActivityLaunchRequest) {
                    activity.startActivity(
                        event.toIntent(activity),
                        ActivityTransitions.customOptions(
                            activity,
                            R.anim.transition_slide_up_in,
                            R.anim.transition_slide_up_out
                        )
                    )
                    // finishAffinity runs after the new screen is started, closing this activity
                    // and those below it in the task.
                    if (event.shouldFinish) {
                        activity.finishAffinity()
                    }
                }
            }

            2 -> {
                val countries = value as ArrayList<com.app.tgtg.model.remote.Country>
                val binding = activity.binding!!
                val loadingView = binding.loadingView
                // The loading view is hidden in both branches, whether or not the list is empty.
                loadingView.visibility = View.GONE

                // An empty list is treated as a failed load: an error toast is shown and the
                // screen is left.
                if (countries.isEmpty()) {
                    Toast.makeText(
                        activity,
                        R.string.common_error_technical_error,
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    // The popup is only stored here, not shown; type 4 shows it on a view.
                    activity.dialog = CountryPickerPopup(
                        activity,
                        countries,
                        CallbackDispatcher(activity, 0)
                    )
                    // The country is stored before showCountry, which reads it back from the view
                    // model; one the user already picked stays when the list is sent again.
                    activity.getViewModel().country = activity.getViewModel().country ?: AppUtils.findCountry(
                        activity,
                        countries
                    )
                    activity.showCountry(activity.getViewModel().country)
                }
            }

            3 -> {
                val result = value as ApiResult
                // Status 2 shows the error message, if any, and leaves the screen
                if (result.status == 2) {
                    result.errorResId?.let { resId ->
                        Toast.makeText(
                            activity,
                            resId.toInt(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            4 -> {
                val view = value as View
                val popup = activity.dialog
                // 17 is Gravity.CENTER, so the popup is centred over the window of the given view.
                // With no popup stored yet, nothing is shown.
                popup?.showAtLocation(view, 17, 0, 0)
            }

            5 -> {
                val viewModel = activity.getViewModel()

                // Sign-up starts only when both the country and its code are set; otherwise the
                // call does nothing.
                if (viewModel.country != null && viewModel.countryCode != null) {
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        EmailSignUpCoroutine(viewModel, null),
                        3
                    )
                }
            }

            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
