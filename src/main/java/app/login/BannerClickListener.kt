package app.login

import android.content.Intent
import android.widget.Toast
import app.events.UiEvent
import app.login.model.LoginType
import app.login.social.FacebookLoginHelper
import app.login.social.GoogleLoginHelper
import app.util.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.facebook.login.widget.LoginButton
import navigation.ActivityLaunchRequest

/**
 * The login screen's handlers, chosen by [kind]: 0 opens the screen a sign-in step asks for,
 * 1 signs in with Facebook, 2 with Google, 3 opens the email sign-in.
 */
class BannerClickListener(private val activity: LoginActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> {
                val request = (value as UiEvent<*>).getContentIfNotHandled() as? ActivityLaunchRequest ?: return
                activity.startActivity(
                    request.createIntent(activity),
                    ActivityTransitions.customAnimationOptions(activity, R.anim.slide_in_left, R.anim.slide_out_left),
                )
                if (request.newTask) activity.finish()
            }
            1 -> {
                viewModel.loginType = LoginType.FACEBOOK_USER
                val button = LoginButton(activity)
                val helper = FacebookLoginHelper(activity, button)
                helper.callback = ViewModelCallback(viewModel)
                viewModel.facebookLoginHelper = helper
                button.performClick()
            }
            2 -> {
                viewModel.loginType = LoginType.GOOGLE_USER
                val helper = GoogleLoginHelper(activity)
                helper.callback = ViewModelCallback(viewModel)
                viewModel.googleLoginHelper = helper
                try {
                    helper.signIn(activity)
                } catch (e: android.content.ActivityNotFoundException) {
                    Toast.makeText(activity, R.string.third_party_sign_in_failed, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                viewModel.loginType = LoginType.EMAIL_USER
                activity.startActivity(
                    Intent(activity, EmailAccessActivity::class.java),
                    ActivityTransitions.customAnimationOptions(activity, R.anim.slide_in_left, R.anim.slide_out_left),
                )
            }
        }
    }
}
