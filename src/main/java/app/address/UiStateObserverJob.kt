/*
 * Observes the view model's errorEvent for the lifetime of the fragment's view and forwards each
 * emitted value to the fragment's onErrorEvent.
 */
package app.address

import app.notifications.settings.FunctionObserver
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment

class UiStateObserverJob(private val fragment: XmlCheckoutAddressFragment) {

     suspend fun run(){
        this.fragment.viewModel().errorEvent.observe(this.fragment.viewLifecycleOwner, FunctionObserver(8){
            this.fragment.onErrorEvent(it)
        })

    }
}
