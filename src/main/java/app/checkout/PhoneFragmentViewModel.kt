package app.checkout

import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import ui.postpurchase.phone.PhoneNumberViewModel

/** The phone screen's view model, as the checkout's merged click actions read it. */
internal val AddPhoneNumberFragment.viewModel: PhoneNumberViewModel
    get() = viewModelLazy.value
