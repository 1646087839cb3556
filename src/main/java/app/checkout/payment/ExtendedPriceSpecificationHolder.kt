/*
 * Wraps an ExtendedPriceSpecification in a LocationPickerFragment subclass.
 */
package app.checkout.payment

import com.app.tgtg.model.remote.payment.ExtendedPriceSpecification

class ExtendedPriceSpecificationHolder(
    val extendedPriceSpecification: ExtendedPriceSpecification,
) : LocationPickerFragment() {
    /**
     * Alias getter that returns the constructor property unchanged.
     */
    val specification: ExtendedPriceSpecification get() = extendedPriceSpecification
}
