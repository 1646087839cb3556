/*
 * Builds the view binding for the nearby badges item by inflating its layout, optionally attaching
 * it to the parent, and resolving the list child by ID.
 */
package app.ui.badges

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewNearbyBadgesBinding
import views.ViewFinder as ViewLookup
import com.app.tgtg.R

object BadgesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemViewNearbyBadgesBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemViewNearbyBadgesBinding {
        // Inflates detached; attaching happens below, where a true attachToParent with a null
        // parent throws from the !! assertion.
        val root = inflater.inflate(R.layout.item_view_nearby_badges, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val rootLayout = root as FrameLayout
        // A missing child yields null and is reported by resource name; a child of another type
        // fails the cast instead.
        val recyclerView = ViewLookup.findChildViewById(2131363380, root) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(2131363380)
            )
        return ItemViewNearbyBadgesBinding(rootLayout, recyclerView)
    }
}
