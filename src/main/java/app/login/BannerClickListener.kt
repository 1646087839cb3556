package app.login

import android.content.Intent
import app.events.UiEvent
import app.login.model.LoginType
import app.terms.ui.ThirdPartyTermsFragment
import app.util.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import navigation.ActivityLaunchRequest

/**
 * The login screen's handlers, chosen by [kind]: 0 opens the screen a sign-in step asks for,
 * 1 and 2 open the country and terms sheet that starts a Facebook or a Google sign-in, 3 opens the email sign-in.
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
            1, 2 -> {
                viewModel.loginType = if (kind == 1) LoginType.FACEBOOK_USER else LoginType.GOOGLE_USER
                ThirdPartyTermsFragment().show(activity.supportFragmentManager, "TERMS")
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
