/*
 * Feeds hidden-store rows to a RecyclerView from items and applies the shared mode to each row as
 * it is bound.
 */
package app.solbenia

import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.BasicItem

class SolbeNiaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
	var mode = 0
	var onShowConsumer: Consumer<Any>? = null
	var onDeleteConsumer: Consumer<Any>? = null
	lateinit var items: ArrayList<BasicItem>

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
	{
		val ctx = parent.context
		// Both consumers must be set before the first row is created, or the !! throws.
		val item = HiddenStoreListItem(ctx, onShowConsumer!!, onDeleteConsumer!!)
		return HiddenStoreViewHolder(item)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
	{
		if (holder is HiddenStoreViewHolder)
		{
			val listItem = holder.itemView as HiddenStoreListItem
			listItem.item = items[position]
			// Mode is applied again on every bind, so a changed mode reaches visible rows only
			// after a rebind.
			listItem.setMode(mode)
		}
	}

	override fun getItemCount(): Int
	{
		return items.size
	}
}
