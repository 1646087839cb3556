package app.voucher

import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

/** A voucher details click: kind 1 opens the terms link it is given, kind 0 loads the voucher id it is given. */
class VoucherClickHandler(
    private val activity: VoucherActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as? String)?.let { VoucherActivity.viewModelOf(activity).loadVoucher(it) }
            else -> (p1 as? String)?.let { VoucherCallbacks(activity, 1).invoke(it) }
        }
    }
}
