/*
 * Collects the fragment's viewModel.hideProgressFlow into an AddressStateCollector built from the
 * fragment and 2. invoke suspends for as long as that collection runs and never uses its scope
 * argument.
 */
package app.address

import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import kotlinx.coroutines.CoroutineScope

class ProvinceFlowCollector(
    private val fragment: XmlCheckoutAddressFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            viewModel.hideProgressFlow.collect(
                AddressStateCollector(
                    this@with,
                    2
                )
            )
        }
    }
}
