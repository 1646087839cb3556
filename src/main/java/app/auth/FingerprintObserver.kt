/*
 * Observer whose reaction depends on kind. Kinds 0 and 1 update a FingerprintDialogFragment. Each
 * first cancels the fragment's delayed runnable, then changes the icon, the colour or the message,
 * and then posts the runnable again after 2000 ms, so it runs only after two seconds without a new
 * change. Any other kind handles an OrderId on an OrderFragment. It either shows a two-button
 * popup bound to that id or continues with the view model's current order id.
 */
package app.auth

import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import checkout.OrderDialogAction
import app.checkout.OrderFragment
import com.app.tgtg.model.remote.OrderId
import compat.DrawableResolver
import app.payment.dialog.PopupDialogBuilder

/**
 * Kind 0 reacts to fingerprint state changes, kind 1 to help text changes, any other kind to an order id.
 */
class FingerprintObserver(private val target: DialogFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as Int
                val fragment = target as FingerprintDialogFragment
                val handler = fragment.handler
                val runnable = fragment.delayedRunnable
                // Cancelling here and reposting at the end restarts the 2000 ms wait on every
                // state change.
                handler.removeCallbacks(runnable)

                var icon: Drawable? = null
                // The icon changes only when the icon view exists and the SDK is M or newer, but
                // the text colour below is set in every case.
                if (fragment.fingerprintIcon != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val lastState = fragment.viewModel.dialogState
                    val context = fragment.getContext()
                    if (context == null) {
                        Log.w("FingerprintFragment", "Unable to get asset. Context is null.")
                    } else {
                        // Transitions 0→1, 2→1 and 1→3 pick the first drawable id, and 1→2 picks
                        // the second. Any other pair, such as 0→2, leaves icon null.
                        when {
                            lastState == 0 && state == 1 ->
                                icon = DrawableResolver.getDrawable(context, 2131231064)
                            lastState == 1 && state == 2 ->
                                icon = DrawableResolver.getDrawable(context, 2131231063)
                            lastState == 2 && state == 1 || lastState == 1 && state == 3 ->
                                icon = DrawableResolver.getDrawable(context, 2131231064)
                        }
                    }

                    // dialogState is stored only when a drawable was chosen, so after an unmatched
                    // change like 0→2 the last state stays 0.
                    if (icon != null) {
                        fragment.fingerprintIcon!!.setImageDrawable(icon)
                        // Only the changes between 1 and 2 animate; 0→1 and 1→3 swap the drawable
                        // without animating.
                        if (lastState == 1 && state == 2 || lastState == 2 && state == 1) FingerprintIcons.animate(icon)
                        fragment.viewModel.dialogState = state
                    }
                }
                // State 2 uses errorTextColor and any other state uses normalTextColor.
                fragment.messageView?.setTextColor(if (state == 2) fragment.errorTextColor else fragment.normalTextColor)
                fragment.handler.postDelayed(runnable, 2000L)
            }
            1 -> {
                val text = value as CharSequence?
                val fragment = target as FingerprintDialogFragment
                val handler = fragment.handler
                val runnable = fragment.delayedRunnable
                handler.removeCallbacks(runnable)
                val textView: TextView? = fragment.messageView
                // A null text clears the message. If messageView is null, only the timer restart
                // happens.
                textView?.let { it.text = text }
                fragment.handler.postDelayed(runnable, 2000L)
            }
            else -> {
                val orderId = value as OrderId
                val fragment = target as OrderFragment
                fragment.updateUi(null)
                val biometricManager: BiometricManagerCompat = BiometricManagerCompat.from(fragment.requireContext())
                // The popup appears only when canAuthenticate(15) returns 0. Both buttons carry
                // the observed orderId, with action kinds 0 and 1.
                if (biometricManager.canAuthenticate(15) == 0) {
                    val builder = PopupDialogBuilder(fragment.requireActivity())
                    builder.title = fragment.getString(2132017592)
                    builder.message = fragment.getString(2132017591)
                    builder.setPositiveButton(2132017590)
                    builder.positiveBtnAction = OrderDialogAction(fragment, orderId, 0)
                    builder.setNegativeButton(2132017589)
                    builder.negativeBtnAction = OrderDialogAction(fragment, orderId, 1)
                    builder.cancelable = false
                    val view: View = fragment.requireView()
                    builder.anchorTo(view)
                    builder.show()
                } else {
                    // This branch ignores the observed orderId and reads the current one from the
                    // checkout view model. A null id goes to handleError.
                    val currentOrderId = fragment.checkoutViewModel().currentOrderId()
                    when (currentOrderId) {
                        null -> fragment.handleError("orderId is null")
                        else -> fragment.proceedWithOrder(currentOrderId)
                    }
                }
            }
        }
    }
}
