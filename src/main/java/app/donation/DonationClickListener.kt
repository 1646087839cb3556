/*
 * Click handler for the donation screen: num 0 acts as a back press through the activity's back
 * dispatcher, and any other value opens checkout for the loaded donation item.
 */
package app.donation

import android.view.View
import app.checkout.CheckoutDialogFragment
import app.dispatch2.CallbackDispatcher
import com.app.tgtg.activities.donations.DonationActivity

class DonationClickListener(val window: DonationActivity, val num: Int) : (View) -> Unit {

    override fun invoke(v: View) {
      when(num){
        0-> handleButtonClick()
          else->performCheckout()
      }
    }

    private  fun handleButtonClick() {
        window.onBackPressedDispatcher.onBackPressed()
    }

    private  fun performCheckout() {
        val donationActivityBinding = window.binding
        val v = donationActivityBinding.btnPositive
        // The positive button is disabled first so repeated taps cannot open a second checkout
        // dialog; nothing here enables it again.
        v.isEnabled = false

        // viewModel.donation is lateinit, so this throws if fetchItem has not yet stored an item.
        val isHazardous = window.viewModel.donation
        CheckoutDialogFragment.newInstance(isHazardous,"donation","adyencheckout://donation.example",
            callback = CallbackDispatcher(window,1))
            .show(
            window.supportFragmentManager,
            "CHECKOUT"
        )
    }

}
