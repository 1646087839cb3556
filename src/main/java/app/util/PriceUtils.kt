package app.util

import com.app.tgtg.model.remote.payment.Price

/** Prices as the app shows them. */
object PriceUtils {
    /** [price] in its currency, e.g. "€3.00"; an unknown price gives an empty text. */
    @JvmStatic
    fun formatPrice(price: Price?): String = if (price == null) "" else AppUtils.formatPrice(price, 1)
}
