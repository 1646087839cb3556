/*
 * Creates the carousel list in code; the list itself is the root, laid out horizontally and full
 * width.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A discover bucket shown as a carousel: one horizontal list of item cards. */
class DiscoverCarouselBinding(val recyclerView: RecyclerView) : ViewBinding {
    override fun getRoot(): View = recyclerView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DiscoverCarouselBinding {
            val list = RecyclerView(inflater.context)
            list.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
            // With clipping off, items scroll through the padding area instead of being cut at the
            // padding edge.
            list.clipToPadding = false
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The list is attached only when asked and a parent is given; otherwise it is returned
            // unattached, still carrying the layout params set above.
            if (attachToParent) parent?.addView(list)
            return DiscoverCarouselBinding(list)
        }
    }
}
