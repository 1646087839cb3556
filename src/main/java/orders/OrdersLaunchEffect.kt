package orders

import android.app.Activity
import app.home.CharityHomeViewModel
import kotlinx.coroutines.CoroutineScope

/** LaunchedEffect body of the charity home: loads the home once the screen is shown. */
class OrdersLaunchEffect(
    private val viewModel: CharityHomeViewModel,
    private val activity: Activity?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity?.isFinishing == true) return
        viewModel.refresh()
    }
}
