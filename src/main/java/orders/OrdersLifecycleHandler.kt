package orders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.home.CharityHomeViewModel
import kotlinx.coroutines.launch

/** Lifecycle events of the charity home: coming back to the screen reloads it. */
class OrdersLifecycleHandler(
    private val viewModel: CharityHomeViewModel,
    private val kind: Int,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    private var started = false

    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        // The first resume is covered by the launch effect's load.
        if (!started) {
            started = true
            return
        }
        owner.lifecycleScope.launch { viewModel.refresh() }
    }
}
