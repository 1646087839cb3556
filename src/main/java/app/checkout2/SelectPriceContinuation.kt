/*
 * Selects the price specification for the current quantity, then publishes whether it is free and
 * which specification was chosen.
 */
package app.checkout2

/** Select the price specification for the given quantity. */
private suspend fun CheckoutViewModel.SelectPriceContinuation() {
    // The specifications flag takes precedence over the voucher flag; no matching quantity yields
    // null.
    val result = when {
        useSpecifications -> priceSpecificationsFlow.value?.find {
            it.quantity == quantityFlow.value.toInt()
        }
        voucherFlow.value -> extendedPriceSpecification?.priceSpecificationsVoucher?.find {
            it.quantity == quantityFlow.value.toInt()
        }
        else -> extendedPriceSpecification?.priceSpecificationsNoVoucher?.find {
            it.quantity == quantityFlow.value.toInt()
        }
    }

    when (voucherFlow.value) {
        // A null result compares unequal to 0, so it is not free.
        true -> isFreeFlow.emit(result?.total?.minorUnits == 0)
        false -> isFreeFlow.emit(false)
    }

    selectedSpecificationFlow.emit(result)
}
