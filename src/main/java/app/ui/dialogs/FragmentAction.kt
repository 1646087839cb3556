/*
 * Runs one of five dialog and fragment actions, chosen by kind, on a target cast to the type that
 * kind expects. Kind 0 shows a date picker, 1 leaves demographics for account details, 2 forwards
 * an error button click, 3 ends rating questions with a false result, and any other kind closes
 * the rating thanks screen. A target of the wrong type throws ClassCastException.
 */
package app.ui.dialogs

import android.app.DatePickerDialog
import android.content.Intent
import app.ui.components2.ErrorInfo
import app.util.ActivityTransitions
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment
import com.app.tgtg.activities.rating.v1.questions.RatingQuestionsFragment
import com.app.tgtg.activities.rating.v1.thanks.RatingThanksFragment
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity

class FragmentAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as DatePickerDialog).show()
            1 -> {
                // Open the account details screen, then close the demographics flow
                val fragment = target as DemographicsThanksFragment
                val activity = fragment.requireActivity()
                activity.startActivity(
                    Intent(activity, AccountDetailsActivity::class.java),
                    ActivityTransitions.defaultTransitionOptions(activity)
                )
                // The account screen is started before finishing, so it opens over this activity
                // as it closes.
                fragment.activity?.finish()
            }
            2 -> (target as ErrorInfo).onButtonClicked()
            3 -> {
                val fragment = target as RatingQuestionsFragment
                // The result is set before the activity finishes.
                fragment.finishWithResult(false)
                fragment.requireActivity().finish()
            }
            else -> (target as RatingThanksFragment).requireActivity().finish()
        }
    }
}
