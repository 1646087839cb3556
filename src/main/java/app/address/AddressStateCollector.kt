/*
 * Applies emitted values to the checkout address fragment, choosing the handling by the kind fixed
 * at construction. Kind 0 takes an addresses response: it stores field requirements by field name,
 * picks the address type, rebuilds the address spec and then sets up the delete button, the type
 * radios and the form. Kind 1 takes a one-shot UI event and, when it carries content, hides the
 * loading popup and resets the view model. Any other kind reads the value as a loading flag and
 * shows or hides the popup.
 */
package app.address

import android.view.View
import app.core2.*
import app.util.*
import app.events.UiEvent
import extensions.isNotNullOrEmpty
import extensions.setDebouncedClickListener
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import app.model.AddressType
import com.app.tgtg.model.remote.user.response.GetAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

class AddressStateCollector(private val fragment: XmlCheckoutAddressFragment, private val kind: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        when (kind) {
            0 -> {
                // A null response returns early and leaves earlier fragment state as it was, while
                // a non-null value of another type throws at this cast.
                val response = value as GetAddressesResponse? ?: return
                response.addressFieldRequirements?.forEach { spec ->
                    spec.fieldName?.let {
                        // Requirements with a null fieldName are skipped, and a repeated name
                        // overwrites the spec stored earlier.
                        fragment.addressFieldSpecs[it] = spec
                    }
                }
                fragment.addresses = response.addresses
                // The type preselected in the view model wins, then the type of the first loaded
                // address, then HOME. For example, with no preselection and a WORK first address
                // the result is WORK, and a null first entry gives HOME.
                fragment.addressType = when {
                    fragment.viewModel().addressType != null -> fragment.viewModel().addressType
                    isNotNullOrEmpty(fragment.addresses) -> fragment.addresses?.get(0)?.userAddressType
                        ?: AddressType.HOME
                    else -> AddressType.HOME
                }

                // Built after addressFieldSpecs is filled, so the spec reflects this response's
                // requirements.
                fragment.addressSpec = AddressSpec(
                    AddressFormats.create(fragment.formatSource),
                    fragment.addressFieldSpecs,
                    fragment.requireContext()
                )
                // Deleting is only offered when an address of the preselected type already exists
                if (fragment.viewModel().addressType != null && fragment.addresses?.any { it?.userAddressType == fragment.viewModel().addressType } == true) {
                    fragment.binding.btnDeleteAddress.visibility = View.VISIBLE
                } else {
                    fragment.binding.btnDeleteAddress.visibility = View.GONE
                }

                fragment.binding.btnDeleteAddress.setDebouncedClickListener {
                    fragment.deleteAddress()
                }

                when (fragment.addressType) {
                    AddressType.HOME -> fragment.binding.femaleRadio.isChecked = true
                    AddressType.WORK -> fragment.binding.defaultRadio.isChecked = true
                    AddressType.OTHER -> fragment.binding.genderRadio.isChecked = true
                    else -> {}
                }

                // The type picker is hidden whenever the view model fixes the type, and the change
                // listener is attached only while the picker is shown.
                fragment.binding.typeCheckLayout.visibility =
                    if (fragment.viewModel().addressType != null) View.GONE else View.VISIBLE

                if (fragment.binding.typeCheckLayout.visibility == View.VISIBLE) {
                    fragment.binding.optionGroup.setOnCheckedChangeListener(AddressTypeListener(fragment))
                }
                fragment.refreshAddressForm()
            }
            1 -> {
                // Null events and events already marked handled are ignored.
                val event = value as UiEvent<*>?
                if (event == null || event.handled) return

                val result = event.content()
                if (result != null) {
                    fragment.loadingPopup().hide()
                    fragment.viewModel().reset()
                }

            }
            else -> {
                // A null or non-Boolean value throws at this cast.
                val loading = value as Boolean
                if (loading) {
                    fragment.loadingPopup().show(fragment.binding.root)
                } else {
                    fragment.loadingPopup().hide()
                }

            }
        }

    }

}
