/*
 * Keeps the bucket RecyclerView's bottom padding equal to the latest value from paddingFlow, with
 * the top set to zero and left and right kept. The function suspends for as long as collection
 * runs.
 */
package app.discover.browsebuckets

import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun BrowseBucketActivity.collectBucketPadding() {
    paddingFlow.collectLatest { padding ->
        val recyclerView = binding.secondView as RecyclerView
        recyclerView.setPadding(recyclerView.paddingLeft,
            0,
            recyclerView.paddingRight,
            padding.bottom)
    }
}
