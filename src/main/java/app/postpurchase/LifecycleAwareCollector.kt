package app.postpurchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import kotlinx.coroutines.flow.FlowCollector

class LifecycleAwareCollector(private val activity: PostPurchaseActivity) : FlowCollector<PostPurchaseStep> {

    // Navigates to each step only once the activity is at least resumed
    override suspend fun emit(value: PostPurchaseStep) {
        // withStateAtLeast suspends the emitter until RESUMED, so steps emitted while paused are
        // delivered on resume, not dropped.
        activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            PostPurchaseActivity.navigateToStep(activity, value)
        }
    }
}
