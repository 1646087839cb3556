/*
 * Opens the checkout sheet for the item chosen on the item screen, then records an analytics event
 * with the item view as the source.
 */
package app.itemdetail

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.charity.EmptyListener
import app.checkout.PaymentOptionsFragment
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.BasicItem

class StartReserveReference(private val activity: SeltaRiaItemActivity) : Function1<BasicItem, Unit> {
    override fun invoke(selectedItem: BasicItem) {
    // enter_from and fillerType are read from the view model's saved state and are null when
    // absent. The sheet is shown under the tag CHECKOUT.
    PaymentOptionsFragment.newInstance(
            selectedItem,
            activity.viewModel.savedState.get("enter_from") as String?,
            "adyencheckout://itemview.example",
            activity.viewModel.savedState.get("fillerType") as String?,
            false,
            EmptyListener(),
            16
    ).show(activity.getSupportFragmentManager(), "CHECKOUT")

    // The tracked item type comes from the view model's selectedItem, not from the item passed in,
    // and is null when nothing is selected.
    activity.viewModel.trackEvent(
            AnalyticsEvent.SCREEN_NEED_TO_KNOW,
                mapOf(
                    AnalyticsProperty.SOURCE to "Item_View",
                        AnalyticsProperty.ITEM_TYPE to activity.viewModel.selectedItem.value?.itemTypeForTrackingValue()
            )
    )
    }
}
