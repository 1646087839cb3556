package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The views of item_view_nearby_badges: a frame holding the badges' list. */
class ItemViewNearbyBadgesBinding(
    private val rootView: FrameLayout,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
