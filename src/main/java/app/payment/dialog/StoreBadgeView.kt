/*
 * A LinearLayout that inflates a badge layout into itself and fills the icon, the label and the
 * count text from a StoreBadge. If any of the three child views is missing, it throws
 * NullPointerException naming that view's resource.
 */
package app.payment.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import badges.StoreBadge
import java.text.NumberFormat
import views.ViewFinder as ViewLookup

internal class StoreBadgeView(
    context: Context,
    storeBadge: StoreBadge,
) : LinearLayout(context) {
    init {
        // The layout is inflated with attachToRoot false and then added by hand, so it sits as the
        // single child of this LinearLayout.
        val view = LayoutInflater.from(context).inflate(2131558852, this, false)
        addView(view)

        val ivBadge = ViewLookup.findChildViewById(2131362736, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362736))
        val tvBadgeText = ViewLookup.findChildViewById(2131363770, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363770))
        val tvBadgePluses = ViewLookup.findChildViewById(2131363781, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363781))

        ivBadge.setImageResource(storeBadge.iconResource())
        tvBadgeText.text = storeBadge.label(context)
        val title = resources.getString(storeBadge.title)
        // The title resource is a format string that takes the locale-grouped value followed by a
        // plus sign; a value of 1500 in an English locale gives the argument "1,500+".
        tvBadgePluses.text = String.format(title, NumberFormat.getInstance().format(storeBadge.value) + "+")
    }
}
