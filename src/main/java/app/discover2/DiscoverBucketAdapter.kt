/*
 * Shows discover rows, each bound by handing its DiscoverRow to the view held in the
 * ItemViewHolder. Each row's layoutFile serves as its view type, and only the banner layout can be
 * created; any other layout throws when its holder is made.
 */
package app.discover2

import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import app.discover.BannerBucketView
import app.store.view2.CallbackRouter
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow

class DiscoverBucketAdapter : RecyclerView.Adapter<ItemViewHolder>() {
	/**
	 * The rows list is the single store of rows, and it is also exposed uncast through items.
	 */
	val buckets: ArrayList<DiscoverRow> = ArrayList()
	var clickListener: Consumer<Any>? = null

	/** The rows as the carousel edits them (the same list as [buckets]). */
	@Suppress("UNCHECKED_CAST")
	val items: ArrayList<Any?> get() = buckets as ArrayList<Any?>

	/** Told after a row asked to be removed and was taken out. */
	var onItemRemoved: (() -> Unit)? = null

	override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
		val bucket = buckets[position]
		holder.binding.setDiscoverRow(bucket)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
		return when (viewType) {
			R.layout.layout_banner -> {
				val discoverBucketView =
					BannerBucketView(parent.context, CallbackRouter(this, 15))
				val viewHolder = ItemViewHolder(discoverBucketView)
				// The binding is assigned after construction, so the holder exists before its view
				// is stored as the binding.
				viewHolder.binding = discoverBucketView
				viewHolder
			}

			else -> throw IllegalStateException("Unexpected viewType: $viewType")
		}
	}

	override fun getItemCount(): Int {
		return buckets.size
	}

	override fun getItemViewType(position: Int): Int {
		return buckets[position].layoutFile
	}
}
