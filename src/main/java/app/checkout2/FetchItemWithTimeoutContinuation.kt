package app.checkout2

import kotlinx.coroutines.withTimeout

/** Fetches the item with a timeout of 30 seconds; any failure is reported to the error flow. */
private suspend fun CheckoutViewModel.FetchItemWithTimeoutContinuation(
    itemId: String
): Any {
    // A timeout also throws an Exception, so it is caught here and Unit is returned instead of a
    // Result.
    return try {
        withTimeout(30 * 1000L) {
            FetchItemContinuation(itemId)
        }
    } catch (e: Exception) {
        errorFlow.value = Pair(e, false)
        Unit
    }
}
