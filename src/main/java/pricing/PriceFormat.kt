package pricing

import com.app.tgtg.model.remote.payment.Price
import common.formatPriceTimes

/** The price of [times] units of [price], in its currency and the app's language. */
fun formatPrice(price: Price?, times: Int): String = formatPriceTimes(price, times)

/** The formatted price, or null when there is no price. */
fun formatPriceOrNull(price: Price?): String? = price?.let { formatPriceTimes(it, 1) }
