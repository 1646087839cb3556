/*
 * Routes values from an order flow to one of two reactions, chosen by kind. For kind 0 the value
 * is a string; when an order is loaded, it is put into a share message with the store name and
 * opened through a system chooser. For any other kind the value is an order state. Only three
 * states are passed on, each to the activity's setOrderResult with its own fixed code, and all
 * other states are ignored.
 */
package app.order2

import android.content.Intent
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 shares the current order, any other kind reacts to order state changes.
class OrderEventCollector(
    private val activity: SurpriseBagOrderActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for a non-String, so kind 0 must be wired
                // only to a flow of strings.
                value as String
                // While no order is loaded, nothing is shared and the value is dropped.
                if (activity.viewModel.orderState.flow.value != null) {
                    val title = activity.getString(R.string.share)
                    val template = activity.getString(R.string.share_body)
                    // The template receives the store name as its first argument and the emitted
                    // string as its second.
                    val order = activity.viewModel.orderState.flow.value as Order?
                    val body = String.format(template, order?.storeName, value)
                    // Throws if the sharing service has not been injected yet.
                    val sharingService = activity.sharingService
                    val intent = Intent()
                    intent.setAction("android.intent.action.SEND")
                    intent.setFlags(1)
                    intent.setType("text/*")
                    intent.putExtra("android.intent.extra.TITLE", title)
                    intent.putExtra("android.intent.extra.TEXT", body)
                    val intent2 = Intent.createChooser(intent, title)
                    activity.startActivity(intent2)
                    return
                } else {
                    return
                }
            }
            else -> {
                // A null value passes this nullable cast and falls through to the ignored branch.
                value as OrderState?
                when (value) {
                    OrderState.REDEEMED -> {
                        activity.setOrderResult(
                            OrderState.REDEEMED,
                            130
                        )
                        return
                    }

                    OrderState.CANCELLED -> {
                        activity.setOrderResult(
                            OrderState.CANCELLED,
                            123
                        )
                        return
                    }

                    OrderState.NOT_COLLECTED -> {
                        activity.setOrderResult(
                            OrderState.NOT_COLLECTED,
                            131
                        )
                        return
                    }

                    else -> return
                }
            }
        }
    }
}
