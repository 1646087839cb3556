/*
 * Holds a ReceiptItemView as the order row for ContactUsListAdapter.
 */
package app.contactus

import androidx.recyclerview.widget.RecyclerView

class ReceiptItemViewHolder(val receiptItemView: ReceiptItemView) : RecyclerView.ViewHolder(receiptItemView)
