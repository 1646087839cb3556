package app.address

import android.content.Context
import com.app.tgtg.R
import com.app.tgtg.model.remote.AddressFieldSpec
import com.app.tgtg.model.remote.ServerKeyboardTypes
import com.app.tgtg.model.remote.user.response.AddressField

/**
 * The rules of the address form: which fields the country's [format] shows, and for each field
 * whether it is required, its longest length and its pattern (the backend's [fieldSpecs] first,
 * else the country's defaults). It keeps each field's validation state and its last error.
 */
class AddressSpec(
    val format: AddressFormat,
    fieldSpecs: Map<AddressField, AddressFieldSpec>,
    private val context: Context,
) {
    val fieldStates: MutableMap<AddressField, FieldValidation> = LinkedHashMap()
    val errors: MutableMap<AddressField, String> = LinkedHashMap()

    init {
        format.fields.forEach { field ->
            val spec = fieldSpecs[field]
            fieldStates[field] = FieldValidation(
                required = spec?.required ?: (field != AddressField.ADDRESS_LINE2 && field != AddressField.HOUSE_NUMBER_ADDITION),
                keyboardType = spec?.keyboardType ?: defaultKeyboard(field),
                maxLength = spec?.maxLength ?: DEFAULT_MAX_LENGTH,
                regexValidation = spec?.regex?.takeIf { it.isNotEmpty() } ?: AddressFormats.defaultPattern(field, format.countryCode),
            )
        }
    }

    fun includes(field: AddressField): Boolean = field in fieldStates

    fun markVisited(field: AddressField) {
        fieldStates[field]?.hasHadFocus = true
    }

    fun isVisited(field: AddressField): Boolean = fieldStates[field]?.hasHadFocus == true

    fun isValid(field: AddressField): Boolean = fieldStates[field]?.isValid != false

    fun isRequired(field: AddressField): Boolean = fieldStates[field]?.required == true

    /** Checks [value] against the field's rules, records the outcome and returns the error, or null. */
    fun validate(field: AddressField, value: String?): String? {
        val state = fieldStates[field] ?: return null
        state.isValidating = true
        val text = value?.trim().orEmpty()
        val error = when {
            text.isEmpty() -> if (state.required) context.getString(R.string.checkout_address_error_required) else null
            text.length > state.maxLength -> context.getString(R.string.checkout_address_error_too_long, state.maxLength)
            !Regex(state.regexValidation).matches(text) -> context.getString(invalidMessage(field))
            else -> null
        }
        state.isValidating = false
        state.isValid = error == null
        if (error == null) errors.remove(field) else errors[field] = error
        return error
    }

    /** Checks every field of the form, marking them visited; true when all are valid. */
    fun validateAll(values: Map<AddressField, String?>): Boolean {
        var valid = true
        fieldStates.keys.forEach { field ->
            markVisited(field)
            if (validate(field, values[field]) != null) valid = false
        }
        return valid
    }

    fun clearErrors() {
        errors.clear()
    }

    private fun invalidMessage(field: AddressField): Int = when (field) {
        AddressField.POSTAL_CODE -> R.string.checkout_address_error_postal_code
        AddressField.PHONE_NUMBER, AddressField.PHONE_COUNTRY_CODE -> R.string.checkout_address_error_phone
        AddressField.EMAIL -> R.string.checkout_address_error_email
        else -> R.string.checkout_address_error_invalid
    }

    private fun defaultKeyboard(field: AddressField): ServerKeyboardTypes = when (field) {
        AddressField.PHONE_NUMBER, AddressField.PHONE_COUNTRY_CODE, AddressField.HOUSE_NUMBER -> ServerKeyboardTypes.ONLY_DIGITS
        AddressField.EMAIL -> ServerKeyboardTypes.EMAIL_ADDRESS
        else -> ServerKeyboardTypes.NORMAL
    }

    companion object {
        const val DEFAULT_MAX_LENGTH = 100
    }
}
