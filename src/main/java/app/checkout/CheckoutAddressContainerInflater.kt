/*
 * Inflates the checkout address layout and wraps its FragmentContainerView root in a binding,
 * adding the root to the parent only on request.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.app.tgtg.R
import com.app.tgtg.databinding.CheckoutAddressContainerBinding

// Inflates the address container layout into its view binding
object CheckoutAddressContainerInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> CheckoutAddressContainerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): CheckoutAddressContainerBinding {
        // Inflating with attach false and then calling addView leaves the returned view as the
        // layout root; with attachToParent true, a null container throws at the !!.
        val view: View? = inflater.inflate(R.layout.checkout_address_container, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The root must be a FragmentContainerView, and it fills both binding arguments.
        val fragmentContainerView = view as FragmentContainerView
        return CheckoutAddressContainerBinding(
            fragmentContainerView,
            fragmentContainerView,
        )
    }
}
