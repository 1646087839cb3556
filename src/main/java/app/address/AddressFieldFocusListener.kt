/*
 * Reacts to focus changes on one address edit text. The two phone fields return at once, since
 * PhoneFocusListener handles them. On gain, the listener marks the field visited in the fragment's
 * addressSpec. It re-validates the field when showViolations is on and the fragment's violation
 * list names it. It then restyles the label, helper and background if the field's state is valid.
 * On loss, it validates a visited field that is not yet valid, then swaps the label and helper
 * appearances back.
 */
package app.address

import android.view.View
import app.coroutines.CoroutineLauncher
import com.app.tgtg.customview.manufactureaddressfragment.AddressEditText
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.response.AddressField

/**
 *  onFocus listener for address fields
 */
internal class AddressFieldFocusListener(
    private val editText: AddressEditText,
    private val fragment: XmlCheckoutAddressFragment,
    private val field: AddressField
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Both phone fields leave before setFocus, so this listener never touches the shared phone
        // label.
        when (field) {
            AddressField.PHONE_COUNTRY_CODE,
            AddressField.PHONE_NUMBER -> return

            else -> Unit // Continue
        }

        // Every other field gets setFocus on both gain and loss, before any validation step.
        editText.setFocus(hasFocus)

        if (hasFocus) {
            fragment.addressSpec.markVisited(field)
            // Re-check the field when it has a reported violation
            if (fragment.showViolations) {
                val violations = fragment.violations

                // A null or empty list skips the lookup, and entries may themselves be null, hence
                // the safe call in the predicate.
                if (violations != null && violations.isNotEmpty()) {
                    val violatedField = violations.find { violation ->
                        violation?.field == field
                    }

                    if (violatedField != null) {
                        fragment.validateField(field)
                    }
                }
            }

            // The state is read after the possible validateField call, so it reflects whatever
            // that call recorded. A field with no entry gets no restyle.
            val validationState = fragment.addressSpec.fieldStates[field]

            if (validationState != null && validationState.isValid) {
                CoroutineLauncher.setTextAppearance(
                    editText.labelTv,
                    2132083170
                )
                v?.setBackgroundResource(2131230938)
                CoroutineLauncher.setTextAppearance(
                    editText.helperTv,
                    2132083157
                )
            }
        } else {

            // A field that has never had focus is never validated from here.
            if (fragment.addressSpec.isVisited(field) &&
                !fragment.addressSpec.isValid(field)
            ) {
                fragment.validateField(field)
            }
            val validationState = fragment.addressSpec.fieldStates[field]

            // Label and helper take each other's appearance from the focus branch, while the
            // background set on focus is left as it is.
            if (validationState != null && validationState.isValid) {
                // Restore the label and helper styles on focus loss
                CoroutineLauncher.setTextAppearance(
                    editText.labelTv,
                    2132083157
                )
                CoroutineLauncher.setTextAppearance(
                    editText.helperTv,
                    2132083170
                )
            }
        }
    }
}
