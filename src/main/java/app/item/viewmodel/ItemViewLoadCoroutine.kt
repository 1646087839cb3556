/*
 * Runs the activity's itemViewLoadBlock on its dispatcher, suspending the caller until it
 * finishes.
 */
package app.item.viewmodel

import com.app.tgtg.activities.itemview.ItemViewActivity
import kotlinx.coroutines.withContext

suspend fun ItemViewActivity.itemViewLoadCoroutine() {
    withContext(dispatcher) {
        itemViewLoadBlock()
    }
}
