package app.checkout2

import com.app.tgtg.model.remote.payment.Price

/**
 * The price to pay for the chosen quantity. [voucherWithPriceMap] holds, when the user has vouchers,
 * the total with them (key true) and without them (key false), so the payment can tell what the vouchers cover.
 */
data class CheckoutPrice(val total: Price, val voucherWithPriceMap: Map<Boolean, Price>?)
