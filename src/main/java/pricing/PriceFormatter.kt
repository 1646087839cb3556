package pricing

import com.app.tgtg.model.remote.payment.Price

/** Prices for callers that name the formatter as an object. */
object PriceFormatter {
    /** The price of [times] units of [price], in its currency. */
    @JvmStatic
    fun formatPrice(price: Price?, times: Int): String = pricing.formatPrice(price, times)
}
