/*
 * Builds the view holders for the favourites list from each row's view type. Single items become
 * FlashSaleItemViewHolder cards. Buckets become SeltaRiaBucketViewHolder cards that call back into
 * this adapter. Type 0 becomes a loading row.
 */
package app.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemsAdapterBase
import app.adapter.LoadingViewHolder
import app.databinding.ProfileBindingBase
import app.databinding.ProgressBindingBase
import app.databinding.RecyclerCardBinding
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

class SeltaRiaAdapter(
    private val itemChangedCallback: ItemChangedCallback,
    items: MutableList<Any?>,
    seeAllSeltaRiaFavorites: () -> Unit
) : ItemsAdapterBase(itemChangedCallback, items) {
    /**
     * The same list that was handed to ItemsAdapterBase, kept here so it stays reachable from this
     * class.
     */
    val items: MutableList<Any?> = items
    /**
     * Public so SeltaRiaBucketViewHolder can reach it from its click handlers.
     */
    val seeAllSeltaRiaFavorites: () -> Unit = seeAllSeltaRiaFavorites

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when branches are checked top to bottom, so a type matching an earlier branch never
        // reaches the 0 branch. Any type not listed throws IllegalStateException.
        return when (viewType) {
            itemViewType -> {
                val itemBinding = ProfileBindingBase.inflate(LayoutInflater.from(parent.context))
                FlashSaleItemViewHolder(itemBinding, itemChangedCallback)
            }
            bucketViewType -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val itemBinding = RecyclerCardBinding.inflate(LayoutInflater.from(parent.context))
                // Passing this lets the bucket holder call seeAllSeltaRiaFavorites from its click
                // handlers.
                SeltaRiaBucketViewHolder(this, layoutInflater, itemBinding, itemChangedCallback)
            }
            // loading indicator row
            0 -> LoadingViewHolder(
                ProgressBindingBase.inflate(LayoutInflater.from(parent.context))
            )
            else -> error("view not set")
        }
    }

}
