package phone

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment

/**
 * The add-phone button: sends "+code number" from the two text states to the fragment's phone view
 * model and moves [stepState] on to the verification step. A blank number or code sends nothing.
 */
class SubmitPhoneAction(
    private val fragment: AddPhoneNumberFragment,
    private val numberState: MutableState<Any?>,
    private val countryCodeState: MutableState<Any?>,
    private val stepState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        val number = numberState.value?.toString()?.trim().orEmpty()
        val code = countryCodeState.value?.toString()?.trim()?.removePrefix("+").orEmpty()
        if (number.isEmpty() || code.isEmpty()) return
        fragment.viewModelLazy.value.postPhoneNumber("+$code $number")
        stepState.intValue = VERIFY_STEP
    }

    companion object {
        const val VERIFY_STEP = 1
    }
}
