/*
 * Loads the referral status through UserRepository and posts it on the view model's
 * referralStatusData. Any exception is logged at info level and dropped, which leaves the previous
 * value in place. The class can run as a coroutine block or be called directly.
 */
package app.discover3

import timber.log.Timber

internal class PostResultSafely(
    private val viewModel: DiscoverViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As a coroutine block (the launcher hands the continuation separately). */
    constructor(viewModel: DiscoverViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        with(viewModel.referralStatusData) {
            try {
                value = viewModel.userRepository.fetchReferralStatus()
            } catch (exception: Throwable) {
                Timber.i(
                    "Exception Ignored: ${exception.message}"
                )
            }
        }
    }
}
