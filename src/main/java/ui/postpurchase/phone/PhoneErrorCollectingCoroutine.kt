/*
 * Feeds each error from the fragment view model's error flow to a kind-0 collector.
 */
package ui.postpurchase.phone

import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment

suspend fun phoneErrorCollectingCoroutine(fragment: AddPhoneNumberFragment) {
    fragment.viewModel.value.errorFlow.collect(PhoneNumberEventCollector(fragment, 0))
}
