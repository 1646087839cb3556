package app.voucher

import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

/** The voucher screens' plain actions: kind 0 and 3 go back, kind 1 opens the add-voucher sheet. */
class Callbackable(
    private val activity: VoucherActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.showAddVoucher()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
