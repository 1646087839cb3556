/*
 * Holds one StoreItemView row of ItemsAdapter; a tap opens that item's details, tagged with the
 * store origin, the screen name and the adapter's store id and name.
 */
package app.store.view2

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.item.viewmodel.ScreenName as AnalyticsScreen
import app.navigation.openItemDetails
import com.app.tgtg.model.remote.item.response.Item

class DiscoverItemViewHolder(
  private val adapter: ItemsAdapter,
  val discoverItemView: StoreItemView) : RecyclerView.ViewHolder(discoverItemView), View.OnClickListener {
  /**
   * The listener is wired once per holder, not on each bind, so onClick reads whatever item is
   * bound to the row at tap time.
   */
  init {
    discoverItemView.setOnClickListener(this)
  }

  override fun onClick(v: View) {
    val activity = itemView.context as Activity
    val itemId = (discoverItemView.item as Item).information.itemId
    openItemDetails(
      activity = activity,
      itemId = itemId,
      item = null,
      origin = "STORE",
      storeId = adapter.storeId,
      screenName = AnalyticsScreen.SCREEN_STORE.screenName,
      storeName = adapter.storeName
    )
  }
}
