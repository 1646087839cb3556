package app.item.viewmodel

import com.app.tgtg.activities.itemview.ItemViewActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The item screen's start-up work that lasts as long as the screen: it follows the window insets. */
class ItemViewLoadCoroutine(private val activity: ItemViewActivity) {
    suspend operator fun invoke() = activity.itemViewLoadCoroutine()
}

/** The item screen's views are touched only on the main thread. */
val ItemViewActivity.dispatcher: CoroutineDispatcher get() = Dispatchers.Main.immediate

/** Lays the top controls and the motion layout out around the system bars, on every insets change. */
suspend fun ItemViewActivity.itemViewLoadBlock() {
    val updater = ItemViewInsetsUpdater(this)
    insetsState.collect { updater(it) }
}
