package app.terms.state

import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** On resume: an immediate update that was started and not finished is shown again. */
internal class UpdateInfoListener(private val activity: BaseActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val info = value as gb.a_2
        if (info.a == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            activity.getBillingClient().manager.startUpdateFlow(info.info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
        }
    }
}
