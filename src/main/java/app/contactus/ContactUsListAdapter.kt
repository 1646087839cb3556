/*
 * Lists either orders or contact reasons in a RecyclerView, chosen by which constructor runs. The
 * stored viewType field, not the view type RecyclerView passes in, decides which holder is created
 * and how it is bound, so one adapter shows only a single kind of row.
 */
package app.contactus

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adyen.checkout.issuerlist.internal.ui.view.a_2
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.model.remote.brief.BriefOrder
import common.ResourceIdProvider

class ContactUsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val activity: ContactUsActivity
    val context: Context
    val items: Array<*>
    val viewType: Int

    /**
     * Reason list, stored as viewType 1; the first reason never appears as a row.
     */
    constructor(activity: ContactUsActivity, context: Context, items: Array<out ResourceIdProvider>) : super() {
        this.viewType = 1
        this.activity = activity
        this.context = context
        this.items = items
    }

    constructor(activity: ContactUsActivity, context: ContactUsActivity, items: Array<BriefOrder>) : super() {
        this.viewType = 0
        this.activity = activity
        this.context = context
        this.items = items
    }

    @Suppress("UNCHECKED_CAST")
    override fun getItemCount(): Int {
        // Reasons skip their first entry: with 5 reasons the count is 4, and onBindViewHolder
        // reads position + 1, so row 0 shows reason 1.
        return when (viewType) {
            0 -> (items as Array<BriefOrder>).size
            else -> (items as Array<ResourceIdProvider>).size - 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> ReceiptItemViewHolder(ReceiptItemView(activity, context))
            else -> ReasonViewHolder(ReasonItemView(activity, context))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val order = (items as Array<BriefOrder>)[position]
                (holder as ReceiptItemViewHolder).receiptItemView.bind(order, true)
            }
            else -> {
                val reason = (items as Array<ResourceIdProvider>)[position + 1]
                val reasonItemView = (holder as ReasonViewHolder).reasonItemView
                val binding = reasonItemView.binding
                val titleView = binding.tvText
                // get() yields a string resource id, used as the row text and compared with the
                // store-location string to pick that row's text style.
                titleView.setText((reason.get() as Number).toInt())
                val textView = binding.tvText
                reasonItemView.activity.setReasonTextStyle(
                    textView,
                    (reason.get() as Int?) == R.string.contact_us_store_location
                )
                reasonItemView.setOnClickListener(a_2(16, reason, reasonItemView.activity))
            }
        }
    }
}
