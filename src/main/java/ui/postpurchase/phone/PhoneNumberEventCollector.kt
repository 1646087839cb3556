/*
 * Acts on each flow value according to the kind fixed at construction: kind 0 shows a non-null
 * throwable through AppUtils.showError in the fragment's context, and any other kind ignores the
 * value and starts the post-purchase view model's collectors.
 */
package ui.postpurchase.phone

import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import kotlinx.coroutines.flow.FlowCollector
import app.postpurchase.PostPurchaseViewModel
import app.util.AppUtils

class PhoneNumberEventCollector(
    private val fragment: AddPhoneNumberFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val throwable = value as Throwable?
                if (throwable != null) {
                    AppUtils.showError(fragment.requireContext(), throwable)
                }
            }
            else -> {
                PostPurchaseViewModel.startCollectors(fragment.postPurchaseViewModel.value)
            }
        }
    }
}
