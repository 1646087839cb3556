/*
 * Handles taps on the item screen's description module by kind. For kind 12, first must be the
 * ItemViewActivity, and a popup is built from the item in its view model. Any other kind treats
 * second as a String or null link and opens it. It uses the activity found from the tapped view's
 * context, and does nothing if none is found.
 */
package actions

import android.view.View
import app.di.Navigator
import app.payment.dialog.PopupDialogBuilder
import app.util.AppUtils
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Taps on the item screen's description module: [kind] 12 is the allergens button (a popup with
 * the item's allergen text, or a link to it), 13 the food-safety report button (opens its link).
 */
class ModuleClickListener(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            12 -> {
                val activity = first as ItemViewActivity
                // With no item loaded yet, the tap does nothing.
                val item = activity.viewModel.item.value as BasicItem? ?: return
                val allergens = item.information.allergensInfo
                val url = allergens?.url
                val description = allergens?.description
                PopupDialogBuilder(activity).run {
                    title = allergens?.title ?: activity.getString(R.string.itemview_allergens_title)
                    // A non-empty description wins. Otherwise a non-empty url is wrapped in an
                    // anchor inside the template text. Otherwise the plain fallback text is shown.
                    body = when {
                        !description.isNullOrEmpty() -> description
                        !url.isNullOrEmpty() -> String.format(activity.getString(R.string.itemview_allergens_desc_1), "<a href='$url'>", "</a>")
                        else -> activity.getString(R.string.itemview_allergens_desc_2)
                    }
                    // Links are enabled whenever a url exists, even when the description text is
                    // shown instead of the anchor.
                    linksEnabled = !url.isNullOrEmpty()
                    setPrimaryButtonRes(R.string.general_ok)
                    createPopup()
                }
            }
            else -> {
                val link = second as String?
                AppUtils.findActivity(view.context)?.let { Navigator.openUrl(it, link) }
            }
        }
    }
}
