package app.checkout2

import kotlinx.coroutines.flow.StateFlow

/** The checkout's current error, for the screens that navigate to the error view. */
class CheckoutErrorHolder(@JvmField val state: StateFlow<CheckoutErrorCause?>)
