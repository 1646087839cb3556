package app.store.view

import com.app.tgtg.activities.storeview.StoreViewActivity
import flows.launchAndCollectLatest

class StoreInsetsLauncher(private val storeActivity: StoreViewActivity) {
    // Re-applies the latest insets to the screen each time they change.
    suspend fun launchInsets() {
        // Each new insets value gets a fresh applier, so no padding state is kept between updates.
        launchAndCollectLatest(storeActivity.insetsFlow) { insets ->
            StoreInsetsApplier(storeActivity, insets).applyInsets()
        }
    }
}
