package app.util

import com.app.tgtg.model.remote.payment.Price

/** [price] times [units], formatted in its currency ("" without a price). */
fun formatPrice(price: Price?, units: Int): String = if (price == null) "" else AppUtils.formatPrice(price, units)
