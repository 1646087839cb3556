package app.store.view2

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.di.Navigator
import app.util.AppUtils
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import extensions.resolveItemActivity

abstract class BaseStoreView : LinearLayout {
  /**
   * Holds the last store given to bindStore. It is null until the first bind.
   */
  var store: StoreInformation? = null

  constructor(context: Context) : super(context)

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

  /**
   * Implementations assign store before they render it.
   */
  abstract fun bindStore(store: StoreInformation)

  private val hostActivity: Activity? get() = AppUtils.findActivity(context)

  /** Directions to the store: the maps app at the store's location. */
  fun directionsClick(store: StoreInformation, view: View) {
    val location = store.storeLocation.latLngInfo ?: return
    hostActivity?.let { Navigator.openMaps(it, location.latitude, location.longitude) }
  }

  /** The store's website in the browser. */
  fun websiteClick(store: StoreInformation, view: View) {
    hostActivity?.let { Navigator.openWebsite(it, store.website) }
  }

  /** A flash-sale card of the store: opens that item. */
  fun flashSaleItemClickEvent(view: View, item: BasicItem) {
    hostActivity?.let { Navigator.openItemView(item.resolveItemActivity(), it, item.information.itemId, null, "STORE") }
  }

  /** The flash-sale card's icon: opens the first flash sale shown in it. */
  fun iconClickEvent(context: Context, view: View) {
    val item = store?.items?.firstOrNull { it is com.app.tgtg.model.remote.item.response.SeltaRiaItem } ?: return
    flashSaleItemClickEvent(view, item)
  }
}
