/*
 * Reports a payment problem on PaymentOptionsFragment when run, with step choosing between a popup
 * and a snackbar.
 */
package app.checkout

import app.payment.dialog.PopupDialogBuilder

class PaymentErrorRunnable(
    val fragment: PaymentOptionsFragment,
    val step: Int
) : Runnable {

    override fun run() {
        val i = PaymentOptionsFragment.DEFAULT_INDEX
        when (step) {
            0 -> {
                // Step 0 returns early when the fragment is detached or its activity is finishing,
                // because requireActivity and requireView need a live attached fragment. Otherwise
                // it aborts checkout and then shows the popup.
                if (!fragment.isAdded || fragment.requireActivity().isFinishing) return
                fragment.onCheckoutAborted("no payment provider installed")
                val builder = PopupDialogBuilder(fragment.requireActivity()).apply {
                    titleRes = 2132018500
                    bodyRes = 2132018499
                    primaryButtonRes = android.R.string.ok
                    isAnimated = true
                    anchorView = fragment.requireView()
                }
                builder.createPopup()
            }
            else -> {
                // Any other step shows the snackbar only while the fragment is added.
                if (fragment.isAdded) {
                    fragment.showSnackbar(2132018824, 2132018823)
                }
            }
        }
    }
}
