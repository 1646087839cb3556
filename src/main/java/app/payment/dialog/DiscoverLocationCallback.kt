package app.payment.dialog

import com.app.tgtg.customview.DiscoverLocationView

class DiscoverLocationCallback
/**
 * @param view The view that receives the values.
 * @param kind Selects the target:
 * * 0 -> the value is an address string
 * * else -> the value is a radius stored as the raw bits of a double
 */
    (val view: DiscoverLocationView, val kind: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // A value that is not a String makes this cast throw ClassCastException.
                view.updateAddress(p1 as String)
                return
            }
            else -> {
                // The Long is reinterpreted bit for bit, not converted: callers must pass
                // doubleToLongBits(radius), since passing 5L yields a tiny denormal rather than
                // 5.0.
                view.updateRadius(java.lang.Double.longBitsToDouble(p1 as Long))
                return
            }
        }
    }
}
