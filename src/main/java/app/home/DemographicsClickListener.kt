/*
 * Handles a tap on the complete-profile action of a nudge dialog. It writes the choice into two
 * Ref.BooleanRef holders, closes the dialog, logs the action and opens DemographicsActivity with a
 * slide-in transition. Because the flags are shared holders, any code holding the same instances
 * sees these writes.
 */
package app.home

import android.content.Intent
import android.view.View
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.dialogs.NudgeDialog
import app.util.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.demographics.DemographicsActivity
import com.app.tgtg.activities.main.MainActivity
import kotlin.jvm.internal.Ref

class DemographicsClickListener(
    val skipFlag: Ref.BooleanRef,
    val completedFlag: Ref.BooleanRef,
    val dialog: NudgeDialog,
    val activity: MainActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The flags are written before dismiss(), so any dismiss handling already sees skip as
        // false and completed as true.
        skipFlag.element = false
        completedFlag.element = true
        dialog.dismiss()
        activity.viewModel.trackEvent(
            AnalyticsEvent.TEMP_ACTION_COMPLETE_PROFILE,
            mapOf(AnalyticsProperty.ACTION to "complete_now")
        )
        activity.startActivity(
            Intent(activity, DemographicsActivity::class.java),
            ActivityTransitions.makeCustomAnimation(
                activity,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        )
    }
}
