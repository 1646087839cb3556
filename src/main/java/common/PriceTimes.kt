package common

import com.app.tgtg.model.remote.payment.Price

/** [times] times this price, formatted as [formatPriceTimes] does. */
fun Price?.formatPriceTimes(times: Int): String = formatPriceTimes(this, times)
