/*
 * Shows one string in a single-text row, binding it into the TextViewHolder that the adapter base
 * class gets from this item.
 */
package app.discover.browsebuckets

import listadapter.AbstractItemAdapterItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R

class TextItem(
    val text: String,
) :
    AbstractItemAdapterItem() {
    override fun getLayoutRes() = R.layout.item_text

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Casting inside the call also smart-casts holder for the next line.
        super.bindView(holder as TextViewHolder, payloads)

        holder.textView.text = text
    }

    override fun getViewHolder(v: View) = TextViewHolder(v)

    override val type: Int = R.id.textItem
}
