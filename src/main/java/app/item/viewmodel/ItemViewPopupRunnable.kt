/*
 * Runnable for the item screen selected by type. Type 0 builds a popup window from a freshly
 * inflated layout, type 1 cancels an order through the payment fragment if one exists, and any
 * other type re-enables the action button. In type 0 the child lookups run in a fixed order, and
 * the code continues only if every one succeeds.
 */
package app.item.viewmodel

import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import app.checkout.CheckoutFragment
import app.databinding.ListItemBinding
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.model.remote.item.MagicBagItemInformation
import com.app.tgtg.model.remote.item.response.BasicItem

class ItemViewPopupRunnable(
    private val activity: ItemViewActivity,
    private val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Inflates and shows the dynamic pricing popup
                val view = activity.layoutInflater.inflate(2131558816, null, false)
                // Id reported when a required child view is missing
                var missingId = 2131362176
                // Each lookup result is null-checked before the next. missingId is moved to the id
                // about to be looked up, so the first lookup that returns null is the one named in
                // the exception.
                val closeButton = K8.i_2.Z(2131362176, view) as AppCompatImageView?
                if (closeButton != null) {
                    missingId = 2131362474
                    val itemLayout = K8.i_2.Z(2131362474, view) as ConstraintLayout?
                    if (itemLayout != null) {
                        // The inflated root itself is cast and passed twice to the binding.
                        val rootLayout = view as ConstraintLayout
                        missingId = 2131363761
                        val bottomSheet = K8.i_2.Z(2131363761, view)
                        if (bottomSheet != null) {
                            missingId = 2131363799
                            val headerText = K8.i_2.Z(2131363799, view) as AppCompatTextView?
                            if (headerText != null) {
                                missingId = 2131363836
                                val linkText = K8.i_2.Z(2131363836, view) as AppCompatTextView?
                                if (linkText != null) {
                                    missingId = 2131363907
                                    val bodyText = K8.i_2.Z(2131363907, view) as AppCompatTextView?
                                    if (bodyText != null) {
                                        missingId = 2131363943
                                        val guideline = K8.i_2.Z(2131363943, view) as Guideline?
                                        if (guideline != null) {
                                            // Built only once all seven lookups have returned
                                            // non-null views.
                                            val popupBinding = ListItemBinding(
                                                rootLayout,
                                                closeButton,
                                                itemLayout,
                                                rootLayout,
                                                bottomSheet,
                                                headerText,
                                                linkText,
                                                bodyText,
                                                guideline,
                                                6,
                                            )
                                            // The final true makes the window focusable, so it
                                            // takes input ahead of the activity while it is open.
                                            val popupWindow = PopupWindow(popupBinding.root, -1, -2, true)
                                            popupWindow.animationStyle = 2132083510
                                            linkText.paintFlags = 8
                                            // The recently-dynamic header is used only when the
                                            // information is MagicBagItemInformation and the flag
                                            // is exactly true. A null item, another information
                                            // type, or a false or null flag all get the other
                                            // string.
                                            val basicItem = activity.viewModel.item.value as BasicItem?
                                            val information = basicItem?.information
                                            val magicBagItemInformation = information as? MagicBagItemInformation
                                            if (magicBagItemInformation != null &&
                                                magicBagItemInformation.priceRecentlyBecameDynamic == true
                                            ) {
                                                headerText.text = activity.resources.getString(2132017944)
                                            } else {
                                                headerText.text = activity.resources.getString(2132017943)
                                            }
                                            // The link listener gets both the popup and the
                                            // activity, while the close button's listener gets
                                            // only the popup.
                                            linkText.setOnClickListener(
                                                com.adyen.checkout.issuerlist.internal.ui.view.a_2(7, popupWindow, activity),
                                            )
                                            closeButton.setOnClickListener(PopupDismissListener(popupWindow, 0))
                                            // The window is handed to PricingPopupCoroutine,
                                            // started through Ma.a_2.f1 on the activity's
                                            // lifecycleScope. This method never calls a show
                                            // method on the window itself.
                                            Ma.a_2.f1(
                                                activity.lifecycleScope,
                                                null,
                                                null,
                                                PricingPopupCoroutine(activity, popupWindow, null),
                                                3,
                                            )
                                            // Returning here skips the throw, which is reached
                                            // only when some lookup returned null.
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Converts missingId to its resource name for the message; getResourceName itself
                // throws if the id is unknown.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                // Does nothing when no payment fragment exists; otherwise cancelOrder gets a fixed
                // reason text and the value 1.
                val checkoutFragment = activity.getPaymentFragment()
                if (checkoutFragment != null) {
                    CheckoutFragment.cancelOrder(checkoutFragment, "waitingThirdParty - cancelOrderPressed", 1)
                }
            }
            else -> {
                activity.binding.actionButton.isEnabled = true
            }
        }
    }
}
