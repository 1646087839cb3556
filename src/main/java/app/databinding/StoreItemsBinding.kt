/*
 * Holds the already inflated views of the store page's item list, with a loading view beside the
 * list and the store name, and returns the RelativeLayout root.
 */
package app.databinding

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBinding
import com.app.tgtg.customview.TGTGLoadingView

/** The store page's item list (res/layout/view_store_items.xml). */
class StoreItemsBinding(
    private val rootView: RelativeLayout,
    val loadingView: TGTGLoadingView,
    val itemsRoot: RelativeLayout,
    val items: RecyclerView,
    val storeName: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
