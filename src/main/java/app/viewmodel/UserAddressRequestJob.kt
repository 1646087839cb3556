package app.viewmodel

import app.checkout2.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Deletes the stored address [userAddressId] through the checkout view model, on its scope. */
class UserAddressRequestJob(
    private val viewModel: CheckoutViewModel,
    private val userAddressId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeAddress(userAddressId)
    }
}
