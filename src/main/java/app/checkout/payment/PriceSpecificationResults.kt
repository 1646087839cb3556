package app.checkout.payment

/** The answer to a price-specification request: a holder, sold out, or an error. */
abstract class LocationPickerFragment

/** The item cannot be bought in the asked quantity. */
object PriceSpecificationSoldOut : LocationPickerFragment()

/** The price specification could not be loaded. */
class PriceSpecificationError(val throwable: Throwable) : LocationPickerFragment()
