package androidx.activity

import com.app.tgtg.activities.donations.DonationActivity

/** The app's delayed follow-ups that R8 placed in this package; kind 25 cancels a donation's pending third-party payment. */
class DonationPaymentAbort(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> (target as DonationActivity).paymentFragment?.handleUserAborted("waitingThirdParty - cancelOrderPressed")
            else -> throw IllegalArgumentException("No follow-up of kind $kind")
        }
    }
}
