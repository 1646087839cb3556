package app.location

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.util.MainActivityLauncher
import app.util.NavigationTab
import com.app.tgtg.activities.login.onboarding.OnboardingActivity
import javax.inject.Inject

/** Where the location picker goes once a location is chosen, and the screens it opens. */
class LocationPickerNavigation @Inject constructor() {

    fun openOnboarding(activity: Activity) {
        activity.startActivity(Intent(activity, OnboardingActivity::class.java))
        activity.finish()
    }

    /** Back to the caller when it waits for the result, else to Discover. */
    fun openMain(activity: Activity) {
        if (activity.callingActivity != null) {
            activity.setResult(Activity.RESULT_OK)
        } else {
            MainActivityLauncher(activity, NavigationTab.DISCOVER).launch()
        }
        activity.finish()
    }

    /** After a marked location was picked: back to the caller that waits for it, else on to Discover. */
    fun openLocationPicker(activity: Activity) = openMain(activity)

    fun openAppSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
        )
    }
}
