/*
 * Handles two separate flows for PaymentOptionsFragment, chosen by kind. Kind 0 reads values as
 * PaymentMethodsState. When no method is available or the user's country is unsupported, it closes
 * the sheet and shows a non-cancelable error popup over the fragment's view. Any other kind reads
 * values as AbortState and reports the abort result in a snackbar, but only while a payment is
 * marked as in progress.
 */
package app.checkout

import com.app.tgtg.R
import com.app.tgtg.model.remote.order.AbortState
import com.app.tgtg.model.remote.payment.response.PaymentMethodsState
import app.payment.dialog.PopupDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

class PaymentStateEmitter(
    val fragment: PaymentOptionsFragment,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind != 0) {
            val abortState = value as AbortState?
            if (fragment.isPaymentInProgress) {
                when (abortState) {
                    AbortState.SUCCESS -> fragment.showSnackbar(R.string.generic_abort_success_1, R.string.generic_abort_success_2)
                    AbortState.ALREADY_ABORTED -> fragment.showSnackbar(R.string.order_already_aborted, null)
                    AbortState.CANNOT_ABORT_PAID_ORDER -> fragment.showSnackbar(R.string.error_cannot_abort_order, null)
                    else -> {}
                }
                // The flag is cleared after any abort value, including ones not listed, so later
                // abort emissions show nothing until a new payment sets it again.
                fragment.isPaymentInProgress = false
            }
            return
        }

        val paymentMethodsState = value as PaymentMethodsState?
        if (paymentMethodsState == null) return

        when (paymentMethodsState) {
            // A successful load needs no reaction here. A null value has already returned above.
            PaymentMethodsState.SUCCESS -> {}
            PaymentMethodsState.NO_PAYMENT_METHODS_AVAILABLE -> {
                fragment.dismissAllowingStateLoss()

                val popupBuilder = PopupDialogBuilder(fragment.requireActivity()).apply {
                    setTitle(R.string.error_generic)
                    setMessage(R.string.no_payment_methods_provided)
                    setPositiveButton(android.R.string.ok)
                    this.cancelable = false
                    this.dismissible = true
                    setParentView(fragment.requireView())
                }
                popupBuilder.show()
            }
            PaymentMethodsState.USER_COUNTRY_NOT_SUPPORTED -> {

                fragment.dismissAllowingStateLoss()

                val popupBuilder = PopupDialogBuilder(fragment.requireActivity()).apply {
                    setTitle(R.string.error_generic)
                    setMessage(R.string.user_country_not_supported)
                    setPositiveButton(android.R.string.ok)
                    this.cancelable = false
                    this.dismissible = true
                    setParentView(fragment.requireView())
                }
                popupBuilder.show()
            }
        }
    }
}
