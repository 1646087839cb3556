/*
 * Handles the answer from a charity confirmation prompt, and is itself a (Boolean) -> Unit so it
 * can be passed as that callback. A true answer passes on the item through the view model's
 * repository and then calls onBack. A false answer opens the checkout dialog for the same item and
 * logs a purchase start. It reads and writes state held by the given CharityViewModel, including
 * its loading flow and saved route data.
 */
package app.charity

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout.CheckoutDialogFragment
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.CharityItem
import kotlinx.coroutines.launch

class CharityActionHandler(
    private val charityViewModel: CharityViewModel,
    private val charityItem: CharityItem,
    private val context: Context,
    private val onBack: () -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            charityViewModel.trackEvent(AnalyticsEvent.ACTION_CONFIRM_DECLINE)
            // The request runs in the view model's scope. Loading is set true before the call and
            // reset only in the failure branch.
            charityViewModel.viewModelScope.launch {
                charityViewModel._loading.value = true
                val result = charityViewModel.itemRepository.passOnCharityItem(charityViewModel.getItemId())

                // The screen is closed whether the request succeeds or fails
                result.onSuccess { onBack() }

                result.onFailure {
                    onBack()
                    charityViewModel._loading.value = false
                }
            }
        } else {
            val scope =
                CheckoutDialogFragment.newInstance(
                    charityItem,
                    charityViewModel.savedStateHandle.get<String>("enter_from"),
                    "https://charity.example",
                    isCharity = true,
                    listener = EmptyListener(),
                )
            // The context must be an AppCompatActivity, because the cast is needed to reach the
            // fragment manager that hosts the dialog under the CHECKOUT tag.
            scope.show((context as AppCompatActivity).supportFragmentManager, "CHECKOUT")

            // Tracking reads the view model's loaded item, not the charityItem parameter, so every
            // property here is null until that load has succeeded.
            val item = charityViewModel.item.value

            charityViewModel.trackEvent(
                AnalyticsEvent.CORE_PURCHASE_STARTED,
                mapOf(
                    AnalyticsProperty.IS_DONATION to false,
                    AnalyticsProperty.ITEM_ID to item?.information?.itemId,
                    AnalyticsProperty.STORE_ID to item?.store?.storeId,
                    AnalyticsProperty.ITEM_TYPE to item?.itemTypeForTrackingValue()
                )
            )
        }
    }
}
