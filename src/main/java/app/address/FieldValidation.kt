/*
 * Holds one input field's validation rules, plus mutable flags that track focus, whether
 * validation is in progress, and the result.
 */
package app.address

import com.app.tgtg.model.remote.ServerKeyboardTypes

data class FieldValidation (
    val required : Boolean,
    val keyboardType : ServerKeyboardTypes,
    val maxLength :  Int,
    val regexValidation : String,
    var hasHadFocus : Boolean = false,
    var isValidating : Boolean = false,
    var isValid : Boolean = false
)
