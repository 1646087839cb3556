/*
 * Store-page section listing a store's items in a horizontal, snapping grid. The primary
 * constructor takes the items with the store id and name; bindStore keeps the store, sets the
 * title from a string resource and attaches an ItemsAdapter built from the items given at
 * construction, not from the bound store. getItems returns that same list.
 */
package app.store.view2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreItemsBinding
import views.ViewFinder.findChildViewById
import com.app.tgtg.R
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem

@SuppressLint("ViewConstructor")
class StoreItemsView(
  activity: StoreViewActivity, private val items: ArrayList<BasicItem>,
  private val storeId: String?,
  private val storeName: String?
) : BaseStoreView(activity) {
  private val binding: StoreItemsBinding

  /**
   * The store page's module for the items of one store: the store id and name for the item
   * screen come from the items' store. displayType and fillerType name the list the store was
   * opened from; the module shows every item alike, whatever the list.
   */
  constructor(activity: StoreViewActivity, items: List<BasicItem>, displayType: String?, fillerType: String?) : this(
    activity,
    ArrayList(items),
    items.firstOrNull()?.store?.storeId?.value,
    items.firstOrNull()?.store?.storeName,
  )

  init {
    // The layout is inflated unattached, added, and bound by hand; each required child missing
    // from it throws a NullPointerException naming its id.
    val rootView = LayoutInflater.from(activity).inflate(R.layout.view_store_items, this, false)
    addView(rootView)
    binding = StoreItemsBinding(
        rootView as RelativeLayout,
        findChildViewById(R.id.loadingView, rootView) as TGTGLoadingView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.loadingView)}"),
        rootView,
        findChildViewById(R.id.items, rootView) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.items)}"),
        findChildViewById(R.id.storeName, rootView) as TextView? ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.storeName)}")
    )
    // In a horizontal grid the span count is the number of rows: 2 for more than one item, so 5
    // items fill three columns, and 1 for a single item or none.
    binding.items.layoutManager =
      GridLayoutManager(activity, if (items.size > 1) 2 else 1, RecyclerView.HORIZONTAL, false)
    // The snap helper ends a fling with the nearest item aligned to the list's center.
    LinearSnapHelper().attachToRecyclerView(binding.items)
  }

  override fun bindStore(store: StoreInformation) {
    this.store = store
    binding.storeName.text = context.getText(R.string.str_store_add_your_own_all)
    binding.items.adapter = ItemsAdapter(items, storeId, storeName)
  }

  fun getItems(): List<BasicItem> {
    return items
  }
}
