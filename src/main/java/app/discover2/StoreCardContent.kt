package app.discover2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils
import app.util.DateFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import extensions.formatPriceTimes

/**
 * The views of a store item card: the store's logo and name, the bag's name, its pickup window, what
 * is left and the price, and the favourite toggle. [compact] leaves out the bag's name and what is left.
 */
internal class StoreCardContent(context: Context, private val compact: Boolean) {
    val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val logo = ImageView(context)
    val storeName = TextView(context)
    val itemName = TextView(context)
    val pickupWindow = TextView(context)
    val stock = TextView(context)
    val price = TextView(context)
    val favorite = ImageView(context)

    init {
        val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        header.addView(logo, LinearLayout.LayoutParams(AppUtils.dpToPx(32), AppUtils.dpToPx(32)))
        header.addView(storeName, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(favorite, LinearLayout.LayoutParams(AppUtils.dpToPx(32), AppUtils.dpToPx(32)))
        root.addView(header)
        if (!compact) root.addView(itemName)
        root.addView(pickupWindow)
        if (!compact) root.addView(stock)
        root.addView(price)
    }

    fun bind(item: BasicItem) {
        val context = root.context
        AppUtils.loadAvatar(item.store.logoPicture?.currentUrl, logo)
        storeName.text = item.store.storeNameAndBranch
        itemName.text = AppUtils.getItemName(context, item)
        pickupWindow.text = pickupText(context, item)
        stock.text = AppUtils.getStatusText(context, item)
        price.text = item.information.displayPrice.formatPriceTimes(1)
        bindFavorite(item.favorite)
        root.contentDescription = "${item.store.storeNameAndBranch}... ${itemName.text}... "
    }

    fun bindFavorite(isFavorite: Boolean) {
        favorite.isSelected = isFavorite
        favorite.setImageResource(if (isFavorite) R.drawable.btn_favorite_active else R.drawable.btn_favorite_inactive)
    }

    /** The pickup window with its day ("Today 6:00 PM - 7:00 PM"), as the Browse and Favourites cards show it. */
    private fun pickupText(context: Context, item: BasicItem): String =
        DateFormatter.formatPickup(context, item.pickupInterval_, item.itemState, true, false)

    fun setVisible(visible: Boolean) {
        root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
