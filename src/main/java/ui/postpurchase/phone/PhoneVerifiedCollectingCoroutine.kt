/*
 * Collects the verified flow with a kind-1 collector, so each value starts the post-purchase
 * collectors.
 */
package ui.postpurchase.phone

import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment

suspend fun phoneVerifiedCollectingCoroutine(fragment: AddPhoneNumberFragment) {
    fragment.viewModel.value.verifiedFlow.collect(PhoneNumberEventCollector(fragment, 1))
}
