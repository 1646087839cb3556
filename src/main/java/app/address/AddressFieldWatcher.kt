/*
 * Listens for edits to one address field's text box and, after each change, asks the checkout
 * address fragment to refresh or validate the matching input block. The field is fixed at
 * construction, so each field needs its own watcher.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.response.AddressField

class AddressFieldWatcher(
    private val field: AddressField,
    private val fragment: XmlCheckoutAddressFragment,
) : TextWatcher {

    /**
     * Only the finished text matters, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) = Unit

    override fun afterTextChanged(text: Editable?) {
        // Branches follow the declaration order of AddressField
        when (field.ordinal) {
            0 -> fragment.updateStreetFields()
            1 -> fragment.updateCityFields()
            3 -> fragment.updatePostalFields()
            2 -> fragment.updatePostalFields()
            4 -> fragment.validateField(AddressField.ADDRESS_LINE1, fragment.binding.address1EtBlock)
            5 -> fragment.validateField(AddressField.ADDRESS_LINE2, fragment.binding.address2EtBlock)
            // The street name is validated against the first address-line block, the same block
            // used for ADDRESS_LINE1.
            6 -> fragment.validateField(AddressField.STREET_NAME, fragment.binding.address1EtBlock)
            7 -> fragment.validateField(AddressField.HOUSE_NUMBER, fragment.binding.nlHouseNumberEtBlock)
            8 -> fragment.validateField(AddressField.HOUSE_NUMBER_ADDITION, fragment.binding.nlHNAdditionEtBlock)
            10 -> fragment.validateField(AddressField.POSTAL_CODE, fragment.binding.postalCodeEtBlock)
            9 -> fragment.validateField(AddressField.CITY, fragment.binding.cityEtBlock)
            12 -> fragment.updateNoteFields()
            11 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
