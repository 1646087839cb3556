/*
 * Handles the server's reply to an address update. The loading popup is hidden first, and a null
 * reply stops there. Violations are split by severity into INVALID and DOUBTFUL lists. When both
 * lists are empty and an address id comes back, the entered fragment.userAddress is saved with
 * that id and onAddressSaved runs on the UI thread. Otherwise it records a pending address, writes
 * field errors into the address spec and marks the affected fields. It then tracks their names,
 * offers a retry-or-keep popup when only doubtful violations exist, and refreshes the form.
 */
package app.address

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.payment.dialog.PopupDialogBuilder
import app.util.UiOptionsVariant
import com.app.tgtg.R
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.AddressViolation
import com.app.tgtg.model.remote.user.response.InvalidAddressSeverity
import com.app.tgtg.model.remote.user.response.UpdateAddressResponse
import kotlinx.coroutines.flow.FlowCollector

class AddressUpdateEmitter(private val fragment: XmlCheckoutAddressFragment) : FlowCollector<UpdateAddressResponse?> {

    override suspend fun emit(value: UpdateAddressResponse?) {
        val response: UpdateAddressResponse? = value
        // Hidden before the null check, so a null emission still clears the popup.
        fragment.loadingPopup().hide()
        if (response != null) {
            // Cleared here, then set again on the failure path below and left null after a
            // successful save.
            fragment.pendingAddress = null
            // Both lists start empty, so a reply without violations counts as clean, and they are
            // only replaced when violations is non-empty.
            var invalidAddressViolation: List<AddressViolation?>? = emptyList()
            var invalidAddressViolation2: List<AddressViolation?>? = emptyList()
            if (!response.violations.isNullOrEmpty()) {
                invalidAddressViolation = response.violations?.filter {
                    it?.severity == InvalidAddressSeverity.INVALID
                }
                invalidAddressViolation2 = response.violations?.filter {
                    it?.severity == InvalidAddressSeverity.DOUBTFUL
                }
            }
            // Success needs both severity lists empty. For example, one DOUBTFUL violation fails
            // this check and falls through to the error path. Violations with any other severity
            // land in neither list, so they do not block success.
            if (invalidAddressViolation != null && invalidAddressViolation.isEmpty() && invalidAddressViolation2.isNullOrEmpty()) {
                val addressId = response.addressId
                // If addressId or userAddress is null, control falls through to the error path
                // even with no violations, and hasErrors is still set.
                if (addressId != null) {
                    val userAddress = fragment.userAddress
                    if (userAddress != null) {
                        // Copies each field of the entered address and adds the server-assigned id
                        // as the last argument.
                        val newAddress = UserAddress(
                            userAddress.name,
                            userAddress.email,
                            userAddress.phoneCountryCode,
                            userAddress.phone,
                            userAddress.address1,
                            userAddress.address2,
                            userAddress.city,
                            userAddress.state,
                            userAddress.postalCode,
                            userAddress.country,
                            userAddress.streetName,
                            userAddress.houseNumber,
                            userAddress.houseNumberAddition,
                            userAddress.userAddressType,
                            addressId
                        )
                        val checkoutViewModel = fragment.viewModel()
                        checkoutViewModel.saveAddress(newAddress)
                        if (UiOptionsVariant.BASE_UI_BASE_OPTIONS == UiOptionsVariant.NEW_UI_MULTIPLE_OPTIONS) {
                            checkoutViewModel.loadPickupOptions()
                        }
                        // onAddressSaved is run through the activity's UI thread, and the return
                        // that follows skips all the error handling below.
                        fragment.requireActivity().runOnUiThread {
                            fragment.onAddressSaved()
                        }
                        return
                    }
                }
            }
            // Prefers the view model's selected address, else the first loaded address whose type
            // matches the fragment's current type, else null.
            val pendingAddress = if (fragment.viewModel().selectedAddress != null) {
                fragment.viewModel().selectedAddress
            } else {
                fragment.viewModel().addressesFlow.value?.addresses?.firstOrNull { fragment.addressType == it?.userAddressType }
            }

            fragment.pendingAddress = pendingAddress

            // Each violation with a field and a non-empty invalidReason writes that reason into
            // the spec's error map for its field, whatever its severity. A later violation for the
            // same field overwrites an earlier one.
            response.violations?.forEach {
                if (it != null && it.field != null) {
                    val field = it.field
                    val addressSpec = fragment.addressSpec
                    val invalidReason = it.invalidReason
                    if (field != null && !invalidReason.isNullOrEmpty()) {
                        addressSpec.errors[field] = invalidReason
                    }
                }

            }

            // Set for every non-null reply that does not reach the save path, including one with
            // no violations.
            fragment.hasErrors = true

            val addressId = response.addressId
            fragment.doubtfulViolations = invalidAddressViolation2?.toMutableList()
            fragment.invalidViolations = invalidAddressViolation?.toMutableList()
            // Entered when at least one of the two severity lists is non-empty.
            if (!(fragment.doubtfulViolations.isNullOrEmpty() && fragment.invalidViolations.isNullOrEmpty())) {
                val names = mutableListOf<String>()
                // invalidAddressViolation is always a non-null list here, since it comes from
                // emptyList or filter.
                val invalidFields = invalidAddressViolation!!.mapNotNull { it?.field }.toMutableList()
                if (invalidAddressViolation2 != null) {
                    invalidFields.addAll(invalidAddressViolation2.mapNotNull { it?.field })
                }
                // distinct keeps one entry per field, so a field flagged both INVALID and DOUBTFUL
                // is marked and named only once.
                var invalidFieldsCopy = invalidFields.distinct()

                // Phone fields and address-line fields each add a single name after the loop. For
                // example, PHONE_NUMBER plus PHONE_COUNTRY_CODE yields one Phone entry.
                var containsPhone = false
                var containsAddress = false

                invalidFieldsCopy.forEach {
                    when (it) {
                        AddressField.NAME -> {
                            names.add("Name")

                            fragment.markField(AddressField.NAME)

                        }
                        AddressField.EMAIL -> {
                            names.add("Email")

                            fragment.markField(AddressField.EMAIL)
                        }
                        AddressField.PHONE_NUMBER -> {
                            fragment.markField(AddressField.PHONE_NUMBER)
                            containsPhone = true
                        }
                        AddressField.PHONE_COUNTRY_CODE -> {
                            fragment.markField(AddressField.PHONE_COUNTRY_CODE)
                            containsPhone = true
                        }
                        AddressField.ADDRESS_LINE1 -> {
                            containsAddress = true
                            fragment.markField(AddressField.ADDRESS_LINE1)

                        }
                        AddressField.ADDRESS_LINE2 -> {
                            containsAddress = true
                            fragment.markField(AddressField.ADDRESS_LINE2)

                        }
                        // STREET is reported as Street but highlights the ADDRESS_LINE1 input.
                        AddressField.STREET -> {
                            names.add("Street")
                            fragment.markField(AddressField.ADDRESS_LINE1)

                        }
                        AddressField.HOUSE_NUMBER -> {
                            names.add("House_Number")

                            fragment.markField(AddressField.HOUSE_NUMBER)
                        }
                        AddressField.HOUSE_NUMBER_ADDITION -> {
                            names.add("House_Number_Addition")
                            fragment.markField(
                                AddressField.HOUSE_NUMBER_ADDITION,
                            )
                        }
                        AddressField.CITY -> {
                            names.add("City")

                            fragment.markField(AddressField.CITY)
                        }
                        AddressField.POSTAL_CODE -> {
                            names.add("Postal_Code")
                            fragment.markField(AddressField.POSTAL_CODE)

                        }
                        AddressField.STATE -> {
                            names.add("State")
                            fragment.markField(AddressField.STATE)

                        }
                        // The remaining field is neither marked nor reported
                        else -> {}
                    }

                }
                if (containsPhone) {
                    names.add("Phone")
                }
                if (containsAddress) {
                    names.add("Address")
                }
                // Tracking fires only if some field added a name, so violations only on unnamed
                // fields send nothing.
                if (names.isNotEmpty()) {
                    fragment.viewModel().track(
                        AnalyticsEvent.SCREEN_CHECKOUT_ADDRESS_ERRORS,
                        AnalyticsProperty.INVALID_SERVER,
                        names
                    )
                }

                // Only doubtful violations: let the user retry or keep the address as entered
                if (fragment.invalidViolations.isNullOrEmpty()) {
                    val viewModel = fragment.viewModel()
                    viewModel.logEvent(AnalyticsEvent.SCREEN_INPUT_VALIDATION_WARNING)
                    val popup: PopupDialogBuilder = PopupDialogBuilder(fragment.requireActivity())
                    popup.setTitleRes(R.string.shipping_validation_title)
                    popup.setBodyRes(R.string.shipping_validation_body)
                    popup.setPrimaryButtonRes(R.string.shipping_validation_retry_primary)
                    popup.setPrimaryClick { fragment.retryAddress() }
                    popup.setSecondaryButtonRes(R.string.shipping_validation_retry_secondary)
                    // The secondary action passes the reply's addressId, which may be null.
                    popup.setSecondaryClick { fragment.discardAddress(addressId) }

                    popup.setAnchorView(fragment.binding.root)
                    popup.createPopup()
                }

            }

            // Runs for every non-null reply that is not saved, so the spec errors and field marks
            // show up in the form.
            fragment.refreshAddressForm()
        }

    }
}
