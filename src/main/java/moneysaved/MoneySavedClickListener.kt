/*
 * One listener type serves both of the screen's buttons; kind is fixed at construction and is
 * checked on every click.
 */
package moneysaved

import android.view.View
import app.payment.dialog.PopupDialogBuilder
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity

/** The money-saved screen's clicks, by kind: 0 goes back, 1 explains how the savings are counted. */
class MoneySavedClickListener(private val activity: MoneySavedActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Going through the back dispatcher lets any registered back callbacks run before the
            // activity is left.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> PopupDialogBuilder(activity).apply {
                // Any kind other than 0 builds the explanation popup from three string resources.
                setTitleRes(R.string.money_saved_info_title)
                setBodyRes(R.string.money_saved_info_body)
                setPrimaryButtonRes(R.string.money_saved_info_ok)
            }.createPopup()
        }
    }
}
