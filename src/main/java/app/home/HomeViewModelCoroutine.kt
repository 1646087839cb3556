package app.home

import kotlinx.coroutines.CoroutineScope

/** Launched once the user's e-mail is verified: reloads the user and the active orders the home screen shows. */
class HomeViewModelCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.refreshUser()
        viewModel.orderRepository.refreshOrders(null, null, true)
    }
}
