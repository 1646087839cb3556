package app.charity

import androidx.compose.ui.platform.UriHandler
import app.checkout.PaymentOptionsFragment

/** The terms link of a charity's acceptance screen on the checkout sheet: opens the terms the checkout names. */
class CharityTermsAction(
    private val kind: Int,
    private val fragment: PaymentOptionsFragment,
    private val uriHandler: UriHandler,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.getTermsUrl()?.let { uriHandler.openUri(it) }
    }
}
