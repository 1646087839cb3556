/*
 * Holds three callbacks that a DeepLinkActivity uses to leave the deep-link flow. The two Int
 * callbacks show the given string resource as a long toast, open LoginActivity with FIRST_RUN
 * false, and finish the activity. The V2 variant also cancels the UserPolling2 work, sets
 * FROM_DEEP_LINK to true and uses the slide animation. NavigationResultCallback either starts a
 * new activity with task flags or shows a bottom sheet over the activity, depending on the
 * ActivityResult subtype.
 */
package app.dispatch3

import android.content.Intent
import android.widget.Toast
import androidx.core.app.ActivityCompat
import navigation.ActivityLaunchRequest
import navigation.ActivityResult
import navigation.FragmentResult
import app.util.ActivityTransitions
import app.work.WorkScheduler
import com.app.tgtg.R
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.login.LoginActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

internal class TrimActivityCallback(private val activity: DeepLinkActivity) : ((Int) -> Unit) {
  override fun invoke(messageId: Int) {
    Toast.makeText(activity, messageId, Toast.LENGTH_LONG).show()
    val splashIntent =
      Intent(activity, LoginActivity::class.java).apply {
        putExtra("FIRST_RUN", false)
        // The nullable Serializable casts pick the putExtra(String, Serializable) overload, so
        // both keys are present with null values.
        putExtra("FROM_DEEP_LINK", null as Serializable?)
        putExtra("FROM_WIDGET", null as Serializable?)
      }
    activity.startActivity(splashIntent, ActivityTransitions.defaultOptions(activity))
    activity.finish()
  }
}

internal class V2AuthCallback(private val activity: DeepLinkActivity) : ((Int) -> Unit) {
  override fun invoke(messageId: Int) {
    // Stop the scheduled user polling before sending the user back to login
    WorkScheduler.getInstance(activity).cancelWork("UserPolling2")
    Toast.makeText(activity, messageId, Toast.LENGTH_LONG).show()
    val splashIntent =
      Intent(activity, LoginActivity::class.java).apply {
        val fromDeepLink = true
        putExtra("FIRST_RUN", false)
        // The Boolean is boxed and cast so that true is stored through the Serializable overload,
        // like the null extras.
        putExtra("FROM_DEEP_LINK", fromDeepLink as Serializable?)
        putExtra("FROM_WIDGET", null as Serializable?)
      }
    activity.startActivity(
      splashIntent,
      ActivityTransitions.customAnimation(activity, R.anim.appson_slide_in, R.anim.appson_slide_out)
    )
    activity.finish()
  }
}

internal class NavigationResultCallback(private val activity: DeepLinkActivity) : ((ActivityResult) -> Unit) {
  override fun invoke(result: ActivityResult) {
    when (result) {
      is ActivityLaunchRequest -> {
        val intent = result.createIntent(activity).apply {
          // NEW_TASK starts the target in the app's task; CLEAR_TASK, only when the result asks for
          // it, makes the target the root of a fresh task.
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          if (result.clearTask) {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
          }
          // CLEAR_TOP is always added, so an existing instance of the target in the task has the
          // activities above it removed.
          addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val options = ActivityTransitions.customAnimation(activity, R.anim.appson_slide_in, R.anim.appson_slide_out)
        activity.startActivity(intent, options)
        // When the task is cleared, finishAffinity also finishes this activity and those below it
        // with the same affinity.
        if (result.clearTask) {
          ActivityCompat.finishAffinity(activity)
        }
      }

      is FragmentResult -> {
        (result
          .fragmentClass
          .getConstructor()
          .newInstance() as BottomSheetDialogFragment).apply {
            // The reflective creation above needs a public no-argument constructor and a
            // BottomSheetDialogFragment subclass, or it throws. Null args leave the arguments
            // unset.
            result.args?.let { args -> arguments = args }
            // Every sheet shown here uses the tag "TERMS". The qualified this is needed because
            // plain this inside apply is the fragment.
            show(this@NavigationResultCallback.activity.supportFragmentManager, "TERMS")
          }
      }
    }
  }
}
