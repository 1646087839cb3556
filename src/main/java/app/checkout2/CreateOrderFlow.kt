/*
 * Creates an order for the checkout's current item and routes the result. A success with an order
 * stores its id and replaces the payment sheet with OrderFragment. A success without an order, or
 * any other response state, goes to the view model's orderState, and a failed call posts
 * API_ERROR. isLoading is raised before the repository call, and every branch that handles the
 * returned result lowers it again.
 */
package app.checkout2

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.checkout.OrderFragment
import app.checkout.PaymentOptionsFragment
import com.app.tgtg.R
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Place-order RPC.
 *
 * Reads the selected item, quantity and address, calls the repository's
 * createOrder and, on success with an order, stores its id and hands off to
 * [OrderFragment]. Other states are pushed to [CheckoutViewModel.orderState];
 * a failed call pushes [CreateOrderResponse.CreateOrderState.API_ERROR].
 */
suspend fun createOrder(
    viewModel: CheckoutViewModel,
    fragment: PaymentOptionsFragment,
) {
    // If there is no current item, or it has no information or item id, the function returns
    // before isLoading is raised, so no loading state is left set.
    val itemId = viewModel.currentItem()?.information?.itemId ?: return

    viewModel
        .isLoading
        .emit(true)

    // createOrder returns a Result. Quantity is the flow's current value at call time, and the
    // address id is null when no address is selected.
    viewModel
        .paymentRepository
        .createOrder(
            itemId = itemId,
            quantity = viewModel
                .quantity
                .value,
            userAddressId = viewModel
                .selectedAddress
                ?.userAddressId,
        ).also { result ->
    if (result.isSuccess) {
        // isSuccess was checked on the line above, so getOrThrow returns the response here rather
        // than throwing.
        val response = result.getOrThrow()
        when (response.state) {
            CreateOrderResponse.CreateOrderState.SUCCESS -> {
                val orderId = response.order?.orderId
                // The id is stored under "orderId" even when the response has no order; in that
                // case the entry is set to null.
                viewModel.reserveButtonState["orderId"] = orderId?.let { OrderId(it) }
                // let returns Unit for a non-null order, because both branches end in
                // Unit-returning calls, so the elvis after this block runs only when the order is
                // null and emits the SUCCESS state instead.
                response.order?.let {
                    val reservedAt = System.currentTimeMillis().toString()
                    // The item id is read again through the fragment's view model. If it has
                    // become null since the call started, the flow aborts with an error dialog and
                    // a toast instead of handing off.
                    val itemIdSnapshot = fragment.getViewModel().currentItem()?.information?.itemId
                    if (itemIdSnapshot == null) {
                        val checkoutViewModel = fragment.getViewModel()
                        // The error dialog is started in a separate coroutine on the view model's
                        // scope with dismissOnly false; the abort and toast below run without
                        // waiting for it.
                        checkoutViewModel.viewModelScope.launch {
                            showErrorDialog(
                                checkoutViewModel,
                                dismissOnly = false
                            )
                        }
                        fragment.onCheckoutAborted(" orderCreated, itemIdNull")
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.error_default),
                            Toast.LENGTH_SHORT,
                        ).show()
                    } else {
                        // Hand off to OrderFragment for terminal display
                        try {
                            val selectedPaymentMethod = fragment.getViewModel().selectedPaymentMethod.value
                            val isDonation = fragment.getViewModel().isDonation
                            // The !! throws when no "return_url" argument was passed, and the
                            // catch below turns that into an aborted checkout.
                            val returnUrl = fragment.requireArguments().getString("return_url")!!
                            val orderFragment = OrderFragment().apply {
                                // OrderFragment reports dismissal to the same listener the payment
                                // sheet uses.
                                dismissCallback = fragment.listener
                                // Pass the order and payment method data as arguments
                                val args =
                                    Bundle().apply {
                                        putParcelable(
                                            "selectedPaymentMethod",
                                            selectedPaymentMethod,
                                        )
                                        putBoolean(
                                            "isDonation",
                                            isDonation,
                                        )
                                        putString(
                                            "returnUrl",
                                            returnUrl,
                                        )
                                        // This records wall-clock milliseconds when the arguments
                                        // are built, not the server's order time.
                                        putLong(
                                            "orderCreatedAt",
                                            System.currentTimeMillis(),
                                        )
                                        // currentItem()!! is read a third time; if it is null here
                                        // the exception reaches the catch below.
                                        putParcelable(
                                            "itemId",
                                            ItemId(
                                                fragment
                                                    .getViewModel()
                                                    .currentItem()!!
                                                    .information
                                                    .itemId,
                                            ),
                                        )
                                    }
                                arguments = args
                            }

                            // The payment sheet is dismissed before the order sheet is shown.
                            // State loss is allowed so the dismissal does not throw if the
                            // fragment's state has already been saved.
                            fragment.dismissAllowingStateLoss()

                            // The sheet is shown through the activity's fragment manager because
                            // the payment fragment that started it is being dismissed.
                            orderFragment.show(
                                (fragment
                                    .requireActivity() as AppCompatActivity)
                                    .supportFragmentManager,
                                "PaymentFragment",
                            )
                        } catch (e: Exception) {
                            // Any exception from building or showing OrderFragment is logged,
                            // reported with its message through onCheckoutAborted, and shown as a
                            // generic toast.
                            Timber.e(e)
                            fragment.onCheckoutAborted("orderCreated ex, ${e.message}")
                            Toast.makeText(
                                fragment.requireContext(),
                                fragment.getString(R.string.something_went_wrong_error_message),
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                } ?: viewModel
                    .orderState
                    .emit(response.state)

                // This runs after both the order and the null-order cases, so loading is cleared
                // on every SUCCESS path.
                viewModel.isLoading.emit(false)
            }

            else -> {
                viewModel.isLoading.emit(false)
                viewModel
                    .orderState
                    .emit(response.state)
            }
        }
    } else {
        // The failure's exception is not inspected; every failed call maps to the same API_ERROR
        // state.
        viewModel.isLoading.emit(false)
        viewModel
            .orderState
            .emit(
                CreateOrderResponse.CreateOrderState.API_ERROR,
            )
    }
}


}
