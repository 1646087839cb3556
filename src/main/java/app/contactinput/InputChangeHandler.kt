package app.contactinput

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * A contact field's text change: the new text goes into [field] and the shown error (a string
 * resource, 0 for none) is cleared. [fieldId] names the field: 0 email, 1 country code, 2 number.
 */
class InputChangeHandler(
    private val field: MutableState<Any?>,
    private val errorRes: MutableIntState,
    private val fieldId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        field.value = text as String
        errorRes.intValue = 0
    }
}
