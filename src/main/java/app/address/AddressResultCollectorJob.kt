/*
 * Collects the view model's resultFlow through an AddressStateCollector in mode 1, handling result
 * events.
 */
package app.address

import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment

class AddressResultCollectorJob(private val fragment: XmlCheckoutAddressFragment) {

    suspend fun run() {
        this.fragment.viewModel().resultFlow.collect(AddressStateCollector(fragment, 1))

    }
}
