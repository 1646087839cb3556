package app.item.viewmodel

import android.view.Gravity
import android.widget.PopupWindow
import com.app.tgtg.activities.itemview.ItemViewActivity
import kotlinx.coroutines.delay

suspend fun ItemViewActivity.pricingPopupCoroutine(popupWindow: PopupWindow) {
    // Waits 200 ms, then anchors the popup below the animated pricing icon with no offset.
    delay(200)

    val ivDynamicPricingAnimated = binding.dynamicPricingView.ivDynamicPricingAnimated
    popupWindow.showAsDropDown(ivDynamicPricingAnimated, 0, 0, Gravity.BOTTOM)
}
