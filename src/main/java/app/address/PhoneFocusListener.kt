/*
 * Handles focus for the two phone inputs, which share one label. Code 0 selects the country-code
 * field, and any other code selects the number field. On gain, the listener re-validates the field
 * when violations are shown and listed for it, marks it visited and sets the label appearance. On
 * loss, it restores the label and validates a visited, invalid field. That only happens when the
 * other phone input does not hold focus at that moment.
 */
package app.address

import android.view.View
import app.coroutines.CoroutineLauncher
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.response.AddressField

/**
 * Focus listener for the phone fields
 */
internal class PhoneFocusListener(
    private val fragment: XmlCheckoutAddressFragment,
    private val phoneType: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (phoneType) {
            // Country-code branch. Every other phoneType value falls through to the number branch
            // below.
            0 -> {
                if (hasFocus) {
                    if (fragment.showViolations) {
                        val violations = fragment.violations

                        // A null or empty violation list skips the lookup, and list entries may be
                        // null, hence the safe call.
                        if (violations != null && violations.isNotEmpty()) {
                            val violatedField = violations.find { violation ->
                                violation?.field == AddressField.PHONE_COUNTRY_CODE
                            }

                            if (violatedField != null) {
                                fragment.validateField(AddressField.PHONE_COUNTRY_CODE)
                            }
                        }
                    }
                    // Apply the focused style to the phone label
                    fragment.addressSpec.markVisited(AddressField.PHONE_COUNTRY_CODE)
                    // Unlike AddressFieldFocusListener, this listener marks the field visited
                    // after the violation re-check, not before it.
                    CoroutineLauncher.setTextAppearance(fragment.binding.phoneLabel, 2132083170)
                } else {
                    // The other phone input is checked so the shared label is restored only when
                    // neither input holds focus.
                    if (!fragment.binding.phoneNumberInput.hasFocus()) {
                        // Restore the phone label style and validate the field
                        CoroutineLauncher.setTextAppearance(fragment.binding.phoneLabel, 2132083157)
                        val addressField = AddressField.PHONE_COUNTRY_CODE
                        // Only a field that was focused before and is still not valid gets
                        // validated.
                        if (fragment.addressSpec.isVisited(addressField) &&
                            !fragment.addressSpec.isValid(addressField)
                        ) {
                            fragment.validateField(addressField)
                        }
                    }
                }
            }

            else -> {
                // Same steps as the country-code branch, keyed on PHONE_NUMBER.
                if (hasFocus) {
                    if (fragment.showViolations) {
                        val violations = fragment.violations

                        if (violations != null && violations.isNotEmpty()) {
                            val violatedField = violations.find { violation ->
                                violation?.field == AddressField.PHONE_NUMBER
                            }

                            if (violatedField != null) {
                                fragment.validateField(AddressField.PHONE_NUMBER)
                            }
                        }
                    }
                    // Apply the focused style to the phone label
                    fragment.addressSpec.markVisited(AddressField.PHONE_NUMBER)
                    CoroutineLauncher.setTextAppearance(fragment.binding.phoneLabel, 2132083170)
                } else {
                    // Here the country-code input is the one checked, the reverse of the branch
                    // above.
                    if (!fragment.binding.phoneCountryCodeInput.hasFocus()) {
                        // Restore the phone label style and validate the field
                        CoroutineLauncher.setTextAppearance(fragment.binding.phoneLabel, 2132083157)
                        // The field is fixed to PHONE_NUMBER, so losing focus never validates the
                        // country code from this branch.
                        val addressField = AddressField.PHONE_NUMBER
                        if (fragment.addressSpec.isVisited(addressField) &&
                            !fragment.addressSpec.isValid(addressField)
                        ) {
                            fragment.validateField(addressField)
                        }
                    }
                }
            }
        }
    }
}
