/*
 * Builds the packaging module of the item screen into the given parent with the ItemViewViews
 * helpers and keeps the views a caller fills. The outer column is added to the parent inside
 * inflate, so the module is always attached.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** The item screen's packaging module: what to bring or how the bag is packed. */
class PackagingBinding private constructor(
    private val rootView: LinearLayout,
    val packagingLayout: LinearLayout,
    val tvPackagingInfo: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): PackagingBinding {
            val context = inflater.context
            val root = ItemViewViews.add(parent, ItemViewViews.column(context))
            val layout = ItemViewViews.add(root, ItemViewViews.column(context))
            // The heading is not kept in the binding and its text is fixed, so callers fill only
            // tvPackagingInfo.
            ItemViewViews.text(layout, 18f).setText(R.string.item_details_packaging_info)
            val info = ItemViewViews.text(layout)
            return PackagingBinding(root, layout, info)
        }
    }
}
