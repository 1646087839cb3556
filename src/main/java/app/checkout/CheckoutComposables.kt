package app.checkout

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object CheckoutComposables {
    /** The footer at the bottom of the checkout sheet: a note that payments are processed securely. */
    @JvmField
    val bottomContent: ComposableLambda = composableLambdaInstance(-1428394122, false, SecurePaymentNote)
}
