/*
 * Dispatches a click to one of six branches chosen by kind, and each branch reinterprets primary,
 * secondary and tertiary with unchecked casts. Kinds 0 and 2 show a toast when offline and
 * otherwise forward the item to an adapter callback. Kind 1 closes a dialog and records an
 * analytics event, and kind 3 routes an order to an invitation or order callback. Kind 4 and every
 * other value hand the three arguments and the view to static helpers. Callers must pair each kind
 * with the types its branch casts to, or onClick throws ClassCastException.
 */
package app.seltaria.favorites

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import android.app.Dialog
import android.view.View
import android.widget.Toast
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.order.Order
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import databinding.ItemCardBinding
import app.discover2.DiscoverAdapter
import orders.OrderViewHolder
import app.util.AppUtils
import kotlin.jvm.internal.Ref

class ItemClickListener(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = primary as ItemCardBinding
                val adapter = secondary as SeltaRiaAdapter
                val item = tertiary as SeltaRiaItem
                // The network check comes before forwarding, so an offline tap only produces a
                // short toast from a string resource and the adapter's listener is not called.
                if (!AppUtils.isNetworkConnected(binding.root.context)) {
                    Toast.makeText(
                        binding.root.context,
                        binding.root.context.getString(2132018085),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    adapter.itemClickListener?.accept(item)
                }
            }
            1 -> {
                val ref = primary as Ref.BooleanRef
                val dialog = secondary as Dialog
                val host = tertiary as MainActivity
                // The shared ref is set before dismiss() is called, so code holding the same
                // BooleanRef sees true by the time the dialog closes.
                ref.element = true
                dialog.dismiss()
                host.mainViewModel().trackEvent(
                    AnalyticsEvent.TEMP_ACTION_COMPLETE_PROFILE,
                    mapOf(AnalyticsProperty.ACTION to "maybe_later")
                )
            }
            2 -> {
                val binding = primary as app.databinding.ItemCardBinding2
                val discover = secondary as DiscoverAdapter
                val item = tertiary as SeltaRiaItem
                if (!AppUtils.isNetworkConnected(binding.root.context)) {
                    Toast.makeText(
                        binding.root.context,
                        binding.root.context.getString(2132018085),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Hands both the item and the adapter itself to the adapter's countdownTimer
                    // callback, and nothing happens when that callback is null.
                    discover.countdownTimer?.accept(item, discover)
                }
            }
            3 -> {
                val order = primary as Order
                val holder = tertiary as OrderViewHolder
                val invitationId = order.invitationId
                // An invitation id takes precedence: an order with one goes to onInvitationClick,
                // otherwise onOrderClick gets the order id, and both also receive the order type.
                if (invitationId != null) {
                    holder.onInvitationClick?.invoke(invitationId, order.orderType)
                } else {
                    holder.onOrderClick?.invoke(order.orderId, order.orderType)
                }
            }
            4 -> BrazeClickLambdas.g(
                primary as BaseContentCardView<*>,
                secondary as Card,
                tertiary as UriAction,
                view
            )
            else -> DefaultInAppMessageViewWrapper.d(
                primary as DefaultInAppMessageViewWrapper,
                secondary as MessageButton,
                tertiary as IInAppMessageImmersive,
                view
            )
        }
    }
}
