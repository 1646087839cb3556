package app.store.view2

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.discover2.BaseStoreItemView
import app.item.ItemParcel
import app.util.AppUtils
import com.app.tgtg.model.remote.item.response.BasicItem
import extensions.formatPriceTimes

/**
 * One bag of the store page's item grid: the cover, the item name, the pickup status and the
 * price. Cards in the last column get an end margin so the grid ends clear of the screen edge.
 */
@SuppressLint("ViewConstructor")
class StoreItemView(context: Context) : BaseStoreItemView(context, null, 0) {
    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val name = TextView(context)
    private val status = TextView(context)
    private val price = TextView(context)
    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /** The card's views as the Discover rows style them: the name, the pickup status and the content column. */
    val binding = Views(name, status, content)

    class Views(val title: TextView, val badge: TextView, val container: LinearLayout)

    init {
        content.addView(cover, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(96)))
        listOf(name, status, price).forEach {
            content.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        itemContainer = content
    }

    override var item: ItemParcel?
        get() = super.item
        set(value) {
            super.item = value
            val basicItem = value as? BasicItem ?: return
            AppUtils.clearImage(cover)
            AppUtils.loadRestImage(basicItem.information.coverPicture.currentUrl, cover)
            name.text = AppUtils.getItemName(context, basicItem)
            status.text = AppUtils.getStatusText(context, basicItem)
            price.text = basicItem.information.displayPrice.formatPriceTimes(1)
            contentDescription = "${name.text}... ${status.text}... ${price.text}"
        }

    /** Cards of the grid's last column get a 16 dp end margin; the others none. */
    fun setItemWidth(lastColumn: Boolean) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams
            ?: ViewGroup.MarginLayoutParams(AppUtils.dpToPx(280), ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = AppUtils.dpToPx(280)
        params.marginEnd = if (lastColumn) AppUtils.dpToPx(16) else 0
        layoutParams = params
    }
}
