/*
 * Reacts to a dialog closing by reading two shared flags. When completedFlag is set, it asks the
 * view model to update the demographic status. Unless dismissedFlag is set, it logs a dismiss
 * action.
 */
package app.home

import android.content.DialogInterface
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import com.app.tgtg.activities.main.MainActivity
import kotlin.jvm.internal.Ref

class DialogDismissListener(
    val completedFlag: Ref.BooleanRef,
    val activity: MainActivity,
    val dismissedFlag: Ref.BooleanRef
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        if (completedFlag.element) {
            activity.viewModel.updateDemographicStatus()
        }
        if (!dismissedFlag.element) {
            activity.viewModel.trackEvent(
                AnalyticsEvent.TEMP_ACTION_COMPLETE_PROFILE,
                mapOf(AnalyticsProperty.ACTION to "dismiss")
            )
        }
    }
}
