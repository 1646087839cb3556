/*
 * Collects addressesFlow through an AddressStateCollector in mode 0, applying each loaded
 * addresses response to the fragment.
 */
package app.address

import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment

class AddressesLoadCollectorJob(private val fragment: XmlCheckoutAddressFragment) {

    suspend fun run() {
        this.fragment.viewModel().addressesFlow.collect(AddressStateCollector(fragment, 0))
    }

}
