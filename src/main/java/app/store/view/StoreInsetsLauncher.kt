package app.store.view

import com.app.tgtg.activities.storeview.StoreViewActivity
import kotlinx.coroutines.flow.collectLatest

class StoreInsetsLauncher(private val storeActivity: StoreViewActivity) {
    // Re-applies the latest insets to the screen each time they change.
    suspend fun launchInsets() {
        // Each new insets value gets a fresh applier, so no padding state is kept between updates.
        storeActivity.insetsFlow.collectLatest { insets ->
            StoreInsetsApplier(storeActivity, insets).applyInsets()
        }
    }
}
