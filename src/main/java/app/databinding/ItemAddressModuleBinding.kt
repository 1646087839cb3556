/*
 * Creates the pickup-address module in code through the ItemViewViews helpers and wraps the three
 * views in a binding. The constructor is private, so inflate is the only way to get one.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The item screen's pickup-address module: the address, inside the row that opens the store. */
class ItemAddressModuleBinding private constructor(
    private val rootView: LinearLayout,
    val storeInfoLayout: LinearLayout,
    val tvAddress: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemAddressModuleBinding {
            // The store row is built inside root and the address text inside that row, so the
            // fields nest as root, storeInfoLayout, tvAddress.
            val root = ItemViewViews.add(parent, ItemViewViews.column(inflater.context))
            val storeInfo = ItemViewViews.add(root, ItemViewViews.row(inflater.context))
            val address = ItemViewViews.text(storeInfo)
            return ItemAddressModuleBinding(root, storeInfo, address)
        }
    }
}
