package app.address

import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment

/** A follow-up step of the address form: [kind] 1 closes the province list once a province was picked. */
class AddressTask(val fragment: XmlCheckoutAddressFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                fragment.dialog?.dismiss()
                fragment.dialog = null
            }
        }
    }
}
