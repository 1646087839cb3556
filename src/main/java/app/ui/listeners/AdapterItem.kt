package app.ui.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One row of an item list: its view type, its layout, and how it makes and fills its holder. */
interface AdapterItem {
    fun getType(): Int

    fun getLayoutId(): Int

    fun createViewHolder(v: View): RecyclerView.ViewHolder

    fun bindViewHolder(holder: RecyclerView.ViewHolder, payloads: List<Any?>)

    fun unbindViewHolder(viewHolder: RecyclerView.ViewHolder)
}
