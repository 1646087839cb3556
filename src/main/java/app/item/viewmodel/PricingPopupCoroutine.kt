/*
 * Waits 200 ms and then shows the given popup as a drop-down anchored to the animated dynamic
 * pricing image. PricingPopupCoroutine wraps that suspend extension as a block that takes a
 * CoroutineScope, so it can be launched directly.
 */
package app.item.viewmodel

import android.view.Gravity
import android.widget.PopupWindow
import com.app.tgtg.activities.itemview.ItemViewActivity
import kotlinx.coroutines.delay

suspend fun ItemViewActivity.pricingPopupCoroutine(popupWindow: PopupWindow) {
    delay(200)

    val ivDynamicPricingAnimated = binding.dynamicPricingView.ivDynamicPricingAnimated
    // The popup is anchored with no x or y offset and bottom gravity relative to the image.
    popupWindow.showAsDropDown(ivDynamicPricingAnimated, 0, 0, Gravity.BOTTOM)
}

/** [pricingPopupCoroutine] as the block launched on the activity's scope; [continuation] is unused. */
class PricingPopupCoroutine(
    private val activity: ItemViewActivity,
    private val popupWindow: PopupWindow,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.pricingPopupCoroutine(popupWindow)
    }
}
