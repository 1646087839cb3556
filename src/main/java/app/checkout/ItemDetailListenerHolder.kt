package app.checkout

import app.checkout2.CheckoutViewModel
import app.model.AddressType

/** What the parcel address step does when the user adds or edits the delivery address. */
object ItemDetailListenerHolder {
    /** Opens the address form for the type the checkout asked for, a delivery address by default. */
    fun openAddressForm(viewModel: CheckoutViewModel) {
        viewModel.openAddressFragmentEvent.value = viewModel.addressType ?: AddressType.DELIVERY
    }
}
