/*
 * Builds the redeem sheet of an order in code rather than from a layout file. All views are made
 * when the binding is created and are added in init to one vertical LinearLayout, which getRoot
 * returns. The header is a FrameLayout with the image and the close button on top of it. Next come
 * the info lines, the tap hint and the OrderRedeemer. The header image and the info block start
 * out hidden.
 */
package databinding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.activities.orderview.OrderRedeemer

/**
 * The redeem sheet of an order, built in code: a header image with the close button, the store,
 * item and count lines, the order id, the "tap to collect" hint and the redeem bar.
 */
class BottomSheetOrderBinding(context: Context) : ViewBinding {
    /**
     * This vertical column is the sheet's root, and every other view ends up inside it.
     */
    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * The header image starts out GONE and takes no space until it is made visible.
     */
    val imageHeader = ImageView(context).apply { visibility = View.GONE }
    val imClose = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
    /**
     * The info block starts out GONE, so its four text lines are hidden together until the block
     * is shown.
     */
    val infoContainer = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        visibility = View.GONE
    }
    val storeNameBottomSheet = TextView(context)
    val tvBottomsheetItemName = TextView(context)
    val tvBottomsheetItemCount = TextView(context)
    val bottomSheetOrderId = TextView(context)
    val tapToCollectView = TextView(context)
    val orderRedeemer = OrderRedeemer(context)

    init {
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val header = FrameLayout(context)
        // The image is added first, so the close button added next is drawn over it in the top end
        // corner.
        header.addView(imageHeader, FrameLayout.LayoutParams(match, wrap))
        header.addView(imClose, FrameLayout.LayoutParams(wrap, wrap, Gravity.END or Gravity.TOP))
        container.addView(header, LinearLayout.LayoutParams(match, wrap))
        // The lines are stacked in this order: store name, item name, item count, order id.
        listOf(storeNameBottomSheet, tvBottomsheetItemName, tvBottomsheetItemCount, bottomSheetOrderId).forEach {
            infoContainer.addView(it, LinearLayout.LayoutParams(match, wrap))
        }
        container.addView(infoContainer, LinearLayout.LayoutParams(match, wrap))
        // The tap hint and the redeemer come after the info block, and neither one starts out
        // hidden.
        container.addView(tapToCollectView, LinearLayout.LayoutParams(match, wrap))
        container.addView(orderRedeemer, LinearLayout.LayoutParams(match, wrap))
    }

    /**
     * Creating the binding does not attach this root to any parent; the caller places it.
     */
    override fun getRoot(): LinearLayout = container
}
