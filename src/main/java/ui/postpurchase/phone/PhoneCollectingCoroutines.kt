package ui.postpurchase.phone

import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import kotlinx.coroutines.CoroutineScope

/** The phone screen's view model, as the collectors read it. */
val AddPhoneNumberFragment.viewModel: Lazy<PhoneNumberViewModel>
    get() = viewModelLazy

/** Launched by the phone screen: moves the post-purchase flow on once the number is verified. */
class PhoneVerifiedCollectingCoroutine(
    private val fragment: AddPhoneNumberFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = phoneVerifiedCollectingCoroutine(fragment)
}

/** Launched by the phone screen: shows each failed phone update. */
class PhoneErrorCollectingCoroutine(
    private val fragment: AddPhoneNumberFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = phoneErrorCollectingCoroutine(fragment)
}
