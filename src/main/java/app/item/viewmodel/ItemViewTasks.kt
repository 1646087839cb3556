package app.item.viewmodel

import android.app.Activity
import android.view.View
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Toggles [item]'s favourite from the item screen (its heart, the sold-out button, a recommendation). */
class FavoriteToggleTask(
    private val viewModel: ItemViewModel,
    private val item: BasicItem,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FavoriteToggler(viewModel, item).invoke()
}

/**
 * Runs once the bottom bar has slid in after a blocked reservation: the screen event is sent for the
 * bag as it is then shown.
 */
class PostAnimationTask(
    private val viewModel: ItemViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(SLIDE_IN_MILLIS)
        viewModel.trackScreenItem(viewModel.item.value, viewModel.getOpenedFrom())
    }

    private companion object {
        const val SLIDE_IN_MILLIS = 1000L
    }
}

/** Sends a module's analytics events (kind 1: the description module) through the screen's view model. */
class TrackEventCallback(
    private val activity: ItemViewActivity,
    private val kind: Int,
) : (AnalyticsEvent, Map<AnalyticsProperty, Any>) -> Unit {
    override fun invoke(event: AnalyticsEvent, properties: Map<AnalyticsProperty, Any>) {
        if (kind == 1) activity.viewModel.trackEvent(event, properties)
    }
}

/**
 * Item screen actions without arguments: 0 closes the screen after the "purchased" popup; 1 closes
 * the sold-out recommendations and lowers the bottom sheet.
 */
class ItemViewActionListener(
    private val activity: Activity?,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        val screen = activity as? ItemViewActivity ?: return
        when (action) {
            0 -> if (!screen.isFinishing) screen.finish()
            1 -> {
                screen.binding.nearByStoresView.visibility = View.GONE
                screen.animateHeight(false)
            }
        }
    }
}

/** The names the item screen's callbacks reach the activity and view model by. */
fun ItemViewActivity.getViewModel(): ItemViewModel = viewModel

val ItemViewActivity.impressionHelper get() = impressionTracker

val ItemTrackingViewModel.impressionTracker get() = impressionHelper
