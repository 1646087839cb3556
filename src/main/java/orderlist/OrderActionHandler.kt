package orderlist

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.util.DateFormatter
import com.app.tgtg.model.remote.order.Order
import common.formatPrice

/** One past order in the order history: its store and bag, when it was for, what it cost and its state. */
class OrderActionHandler(context: Context) : LinearLayout(context) {

    /** The row's text views. */
    class Binding(val titleText: TextView, val timeText: TextView, val priceText: TextView, val stateText: TextView)

    val binding: Binding

    init {
        orientation = VERTICAL
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        binding = Binding(TextView(context), TextView(context), TextView(context), TextView(context))
        addView(binding.titleText)
        addView(binding.timeText)
        addView(binding.priceText)
        addView(binding.stateText)
    }

    fun bind(order: Order) {
        binding.titleText.text = listOfNotNull(order.storeName, order.itemName).joinToString(" \u00b7 ")
        binding.timeText.text = DateFormatter.formatPickup(context, order.pickupInterval, null, true, false)
        binding.priceText.text = formatPrice(order.totalPrice)
        binding.stateText.text = order.state.name.lowercase().replace('_', ' ')
    }
}
