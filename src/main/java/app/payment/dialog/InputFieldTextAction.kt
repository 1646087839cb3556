package app.payment.dialog

import android.text.Editable
import app.storelogin.RecommendStoreTextSetter
import com.app.tgtg.customview.InputFieldView

class InputFieldTextAction
/**
 * @param inputField The inputFieldView instance to read from.
 * @param listener An instance of [RecommendStoreTextSetter] that receives the trimmed text.
 * @param kind Lambda index; both kinds behave the same.
 */
    (val inputField: InputFieldView, val listener: ItemChangedCallback?, val kind: Int) : (Editable) -> Unit {

    override fun invoke(editable: Editable) {
        when (kind) {
            0 -> {
                // The error is cleared on every edit, then the trimmed text is passed on. The
                // listener must be a RecommendStoreTextSetter, and a null or other listener makes
                // the cast throw.
                inputField.clearError()
                (listener as RecommendStoreTextSetter).setFieldText(editable.toString().trim())
                return
            }
            else -> {
                inputField.clearError()
                (listener as RecommendStoreTextSetter).setFieldText(editable.toString().trim())
                return
            }
        }
    }
}
