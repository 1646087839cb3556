/*
 * Reacts to values from the opt-in view model in one Observer, with kind choosing the branch: 0
 * handles Boolean close values and any other kind handles navigation results. An accepted close
 * asks for the notification permission on Android 13 and up if the push opt-in has not been shown
 * yet, and otherwise shows a success popup. A declined close finishes the screen with a slide-up
 * exit. A launch request starts the next screen, and in re-opt-in mode what happens depends on
 * isCompleted and hasOptedIn.
 */
package optin.ui

import app.coroutine.ActionRunner
import android.os.Build
import androidx.lifecycle.Observer
import com.app.tgtg.activities.login.optin.OptInActivity
import app.payment.dialog.PopupDialogBuilder
import navigation.ActivityLaunchRequest
import navigation.ActivityResult
import app.userstate.AppPreferences
import app.util.ActivityTransitions

class OptInObserver(
    val activity: OptInActivity,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Close events: true when the opt-in was accepted
            0 -> {
                val it = value as Boolean
                if (it) {
                    // SDK level 33 is Android 13, the first level at which POST_NOTIFICATIONS is a
                    // runtime permission.
                    if (Build.VERSION.SDK_INT >= 33 && !AppPreferences.isPushOptInShown()) {
                        activity.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                    } else {
                        val builder: PopupDialogBuilder = PopupDialogBuilder(activity)
                        builder.setTitleRes(com.app.tgtg.R.string.optin_popup_success_title)
                        builder.setBodyRes(com.app.tgtg.R.string.optin_popup_success_body)
                        builder.setPrimaryButtonRes(com.app.tgtg.R.string.btn_positive_default)
                        builder.onPrimaryClick = ActionRunner(activity, 13)
                        builder.setSecondaryButtonRes(com.app.tgtg.R.string.btn_negative_default)
                        builder.allCaps = false
                        // Only the primary button gets a click action here, and the secondary
                        // button is given just its label.
                        builder.createPopup()
                    }
                } else {
                    activity.finish()
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(
                        com.app.tgtg.R.anim.slide_to_top_out,
                        com.app.tgtg.R.anim.fade_out_fast,
                    )
                }
            }
            // Navigation events
            else -> {
                val it = value as ActivityResult
                // Any result that is not an ActivityLaunchRequest is ignored.
                if (it is ActivityLaunchRequest) {
                    if (!activity.isReOptIn) {
                        // On a first opt-in this screen is finished before the next one starts,
                        // and the custom animation is passed as the launch options.
                        activity.finish()
                        activity.startActivity(
                            (it as ActivityLaunchRequest).createIntent(activity),
                            ActivityTransitions.makeCustomAnimation(
                                activity,
                                com.app.tgtg.R.anim.slide_from_top_in,
                                com.app.tgtg.R.anim.fade_out_slow,
                            ),
                        )
                    } else if (!activity.isCompleted && activity.hasOptedIn) {
                        // This point is reached only in re-opt-in mode when the re-opt-in is not
                        // yet completed and the user accepted. The flag is stored and the next
                        // screen starts on top of this one without finishing it. For example,
                        // isReOptIn true, isCompleted false and hasOptedIn true lead here.
                        AppPreferences.setReOptInCompleted(true)
                        activity.startActivity(
                            (it as ActivityLaunchRequest).createIntent(activity),
                            ActivityTransitions.makeCustomAnimation(
                                activity,
                                com.app.tgtg.R.anim.slide_from_top_in,
                                com.app.tgtg.R.anim.fade_out_slow,
                            ),
                        )
                    } else {
                        // A re-opt-in that was already completed or was declined drops the
                        // requested screen and closes with the same slide-up exit as a declined
                        // close.
                        activity.finish()
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(
                            com.app.tgtg.R.anim.slide_to_top_out,
                            com.app.tgtg.R.anim.fade_out_fast,
                        )
                    }
                }
            }
        }
    }
}
