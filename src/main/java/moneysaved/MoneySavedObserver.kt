/*
 * Routes each observed value to the activity's views. Both success and error hide the loader and
 * swap which of the content and the error view is visible.
 */
package moneysaved

import android.view.View
import app.userstate.AppPreferences
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.MoneySavedResponse
import extensions.formatPriceTimes

/** The money-saved screen's observers, by kind: 0 the fetched savings, 1 the loading flag, 2 an error. */
class MoneySavedObserver(private val activity: MoneySavedActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> showSavings(value as MoneySavedResponse)
            // A null loading flag is ignored, and true shows the loader over the binding's root.
            1 -> (value as Boolean?)?.let { loading ->
                if (loading) activity.loader.show(activity.binding.root) else activity.loader.hide()
            }
            else -> {
                activity.loader.hide()
                activity.binding.content.visibility = View.GONE
                activity.binding.errorView.visibility = View.VISIBLE
                // Any kind other than 0 and 1 takes the value as GenericErrors; a value of another
                // type throws ClassCastException.
                activity.binding.errorView.showError(value as GenericErrors)
            }
        }
    }

    private fun showSavings(response: MoneySavedResponse) {
        activity.loader.hide()
        activity.binding.errorView.visibility = View.GONE
        activity.binding.content.visibility = View.VISIBLE
        // When the response carries no total, the value stored in AppPreferences is shown instead.
        activity.binding.firstView.textTwo.text = formatPriceTimes(response.moneySaved ?: AppPreferences.getInstance().moneySaved, 1)
        activity.adapter.items = response.monthlySavings
        activity.adapter.notifyDataSetChanged()
        // The month label follows the first entry only when there is at least one month; an empty
        // list leaves the label unchanged.
        if (response.monthlySavings.isNotEmpty()) activity.updateMagicBagLabel(0)
    }
}
