/*
 * Collects the view model's updateFlow and hands each update reply to an AddressUpdateEmitter.
 */
package app.address

import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment

class AddressUpdateCollectorJob(private val fragment: XmlCheckoutAddressFragment) {

    suspend fun run(){
        this.fragment.viewModel().updateFlow.collect(AddressUpdateEmitter(fragment))
    }

}
