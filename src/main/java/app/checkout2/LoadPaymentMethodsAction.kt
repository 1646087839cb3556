/*
 * Loads payment methods for the current item, filtered by the supported providers. It emits the
 * returned state and any method list, and posts errors with a true flag. Loading ends only if a
 * price specification or pending changes already exist.
 */
package app.checkout2

import com.app.tgtg.model.local.SupportedPaymentProviderConstant

private suspend fun CheckoutViewModel.loadPaymentMethodsAction() {
    loading.emit(true)

    val item = currentItem ?: run {
        errorEvents().post(Pair(Exception("item null"), true))
        return
    }

    val response = paymentRepository.getPaymentMethods(
        itemId = item.information.itemId,
        providers = SupportedPaymentProviderConstant.getSupportedPaymentMethods()
    )

    response.onSuccess {
        paymentMethodsState.emit(it.state)
        val cards = it.paymentMethods
        // When the list is null, the previously emitted methods stay in place.
        cards?.let {
            paymentMethods.emit(it)
        }
    }

    response.onFailure {
        errorEvents().post(Pair(it, true))
    }

    item?.let {
        if (priceSpecification != null || hasPendingChanges) {
            loading.emit(false)
        }
    }
}
