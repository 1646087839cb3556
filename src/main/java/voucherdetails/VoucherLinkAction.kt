package voucherdetails

import com.app.tgtg.model.remote.voucher.BasicVoucher

/** A voucher details link (terms, additional details): hands the voucher to [onClick]. */
class VoucherLinkAction(private val voucher: BasicVoucher?, private val onClick: Function1<*, *>) : () -> Unit {

    constructor(onClick: Function1<*, *>, voucher: BasicVoucher?) : this(voucher, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as Function1<Any?, Any?>).invoke(voucher)
    }
}
