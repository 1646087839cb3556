package app.payment.select

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.checkout.PaymentOptionsFragment
import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A method picked in the payment methods sheet becomes the checkout's selection; the sheet then
 * slides away and is removed. [kind] 1 keeps the other methods in the list as they are.
 */
class PaymentMethodSelectHandler(
    private val kind: Int,
    private val fragment: PaymentOptionsFragment,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val shown: MutableState<Boolean>,
) : (PaymentMethods) -> Unit {

    override fun invoke(method: PaymentMethods) {
        val viewModel = fragment.viewModel
        viewModel.updatePaymentMethods(kind == 1, method, viewModel.paymentMethods.value)
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) shown.value = false
        }
    }
}
