/*
 * Shows a store's preview list in a RecyclerView, where each row is either a flash-sale group or a
 * single item. getItemViewType maps the row's class to a view type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder fills it from the row at that position. Both items and
 * highlightIndex are read on every bind, so changes appear only once the affected rows are
 * rebound. Item rows look up their child views by id and fail fast with the missing view's
 * resource name.
 */
package app.store.view

import com.app.tgtg.customview.setTags
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import binding.BindingInflater
import com.app.tgtg.R
import com.app.tgtg.customview.TagContainerView
import com.app.tgtg.model.remote.item.response.ItemState
import app.ui.color.ColorResolver
import app.databinding.MagicBagItemBinding
import app.databinding.RecyclerCardBinding
import dispatch.DispatchItemClicked
import extensions.formatPriceTimes
import app.seltaria.SeltaRiaItemsAdapter as FlashSaleRowsAdapter
import util.clearImage
import util.getItemName
import util.getStatusText
import app.item.isAvailable
import util.isNullOrEmptyString
import util.loadAvatar
import util.pickupTextV2
import views.ViewFinder as ViewLookup

/**
 * Row type decides the view type: a SeltaRiaRow gets the card layout and a MagicBagRow the item
 * layout.
 */
class StorePreviewItemListAdapter(
    activity: FragmentActivity,
    val storeName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Kept as a plain Activity; item rows use it to build the sold-out or sales-ended status text.
     */
    val activity: Activity = activity
    val items by lazy { arrayListOf<PreviewListItem>() }
    /**
     * The value -1 matches no position, so by default no row gets the highlight label.
     */
    var highlightIndex = -1

    override fun getItemCount() = items.size

    /**
     * The when has no else, so these two classes must be the only subtypes of PreviewListItem; a
     * new subtype will not compile here until it is mapped.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SeltaRiaRow -> PreviewViewType.FLASH_SALES.viewType
        is MagicBagRow -> PreviewViewType.MAGIC_BAG.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        PreviewViewType.FLASH_SALES.viewType -> {
            val inflater = LayoutInflater.from(parent.context)
            // A second inflater from the same context is handed to HeaderViewHolder along with the
            // binding.
            val binding = BindingInflater.inflateBinding(
                LayoutInflater.from(parent.context), 2131558637, parent, false, null
            ) as RecyclerCardBinding
            HeaderViewHolder(this, inflater, binding)
        }
        PreviewViewType.MAGIC_BAG.viewType -> {
            // Inflated without attaching to parent, as RecyclerView expects of a holder's view.
            val view = LayoutInflater.from(parent.context).inflate(2131558856, parent, false)
            // Each lookup records its id first, so a missing child can be reported by name.
            var missingId = 2131361936
            // The first lookup that returns null ends run with null while missingId still holds
            // that id; for example, an absent tag container makes the error name the id set just
            // before its lookup.
            val binding = run {
                val firstImage = ViewLookup.findChildView(2131361936, view) as ImageView? ?: return@run null
                missingId = 2131361974
                val divider = ViewLookup.findChildView(2131361974, view) ?: return@run null
                missingId = 2131362373
                val tags = ViewLookup.findChildView(2131362373, view) as TagContainerView? ?: return@run null
                missingId = 2131362679
                val firstText = ViewLookup.findChildView(2131362679, view) as TextView? ?: return@run null
                missingId = 2131362788
                val secondText = ViewLookup.findChildView(2131362788, view) as TextView? ?: return@run null
                missingId = 2131362791
                val thirdText = ViewLookup.findChildView(2131362791, view) as TextView? ?: return@run null
                missingId = 2131362796
                val fourthText = ViewLookup.findChildView(2131362796, view) as TextView? ?: return@run null
                missingId = 2131362955
                // This child is not passed to the binding, but it is still required: its absence
                // fails creation like the others.
                ViewLookup.findChildView(2131362955, view) as LinearLayout? ?: return@run null
                missingId = 2131362987
                val secondImage = ViewLookup.findChildView(2131362987, view) as ImageView? ?: return@run null
                // The inflated view itself is the root and is passed to the binding twice.
                val root = view as ConstraintLayout
                missingId = 2131363365
                val relativeLayout = ViewLookup.findChildView(2131363365, view) as RelativeLayout? ?: return@run null
                missingId = 2131363706
                val innerLayout = ViewLookup.findChildView(2131363706, view) as ConstraintLayout? ?: return@run null
                MagicBagItemBinding(
                    root, firstImage, divider, tags, firstText, secondText, thirdText, fourthText,
                    secondImage, root, relativeLayout, innerLayout
                )
            } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            ItemViewHolder(this, binding)
        }
        else -> throw ClassNotFoundException("Type not supported")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // An ItemViewHolder is created only for the item view type, so the row here is a
                // MagicBagRow; the holder keeps the item it currently shows.
                val item = (items[position] as MagicBagRow).item
                holder.currentItem = item

                // Clears any image left by the row this recycled holder showed before; an empty
                // cover URL leaves a transparent image.
                holder.binding.logo.clearImage()
                if (item.information.coverPicture.currentUrl.isNullOrEmptyString()) {
                    holder.binding.logo.setImageResource(android.R.color.transparent)
                } else {
                    loadAvatar(item.information.coverPicture.currentUrl, holder.binding.logo)
                }

                // The label and divider are reset on every bind because holders are reused; the
                // later steps turn them on or off per position.
                holder.binding.headerLabel.visibility = View.GONE
                holder.binding.divider.visibility = View.VISIBLE
                holder.binding.itemName.text = holder.itemView.context.getItemName(item)
                holder.binding.itemName.visibility = View.VISIBLE
                val pickupTimeText = holder.itemView.context.pickupTextV2(item.pickupInterval, item.itemState, false, false)
                // Sold-out and ended items show a status text; every other state shows the pickup
                // window text.
                val statusText = if (item.itemState == ItemState.SOLD_OUT || item.itemState == ItemState.SALES_ENDED) holder.adapter.activity.getStatusText(item) else pickupTimeText
                holder.binding.status.text = statusText
                holder.binding.price.text = item.information.displayPrice.formatPriceTimes(1)

                // Available items use the main text and price colours, others the minor text
                // colour for both; only an available first row gets the your_matches header.
                if (item.isAvailable()) {
                    holder.binding.itemName.setTextColor(ColorResolver.getColor(holder.itemView.context, R.color._self_text_main))
                    holder.binding.price.setTextColor(ColorResolver.getColor(holder.itemView.context, R.color._self_price_text))
                    if (position == 0) {
                        holder.binding.headerLabel.visibility = View.VISIBLE
                        holder.binding.headerLabel.text = holder.binding.headerLabel.context.getString(R.string.your_matches)
                    }
                } else {
                    holder.binding.itemName.setTextColor(ColorResolver.getColor(holder.itemView.context, R.color._self_text_minor))
                    holder.binding.price.setTextColor(ColorResolver.getColor(holder.itemView.context, R.color._self_text_minor))
                }

                // The last row has no divider below it.
                if (position == holder.adapter.items.size - 1)
                    holder.binding.divider.visibility = View.GONE
                // Checked after the first-row header, so when highlightIndex is 0 and that item is
                // available, the fake_fix text replaces your_matches.
                if (position == holder.adapter.highlightIndex) {
                    holder.binding.headerLabel.isVisible = true
                    holder.binding.headerLabel.text = holder.binding.headerLabel.context.getString(R.string.fake_fix)
                }

                holder.itemView.setOnClickListener(holder)
                // A null tag list is set as empty and the tag view is hidden; it shows only when
                // at least one tag exists.
                holder.binding.cvTags.setTags(item.itemTags ?: listOf())
                holder.binding.cvTags.isVisible = item.itemTags.isNullOrEmpty().not()
            }
            is HeaderViewHolder -> {
                // Rows bound to a HeaderViewHolder are always SeltaRiaRows, following the view
                // type mapping.
                val seltaRiaList = (items[position] as SeltaRiaRow).list

                holder.binding.btnBrowseBucket.isVisible = false

                holder.binding.imageView.setOnClickListener(com.adyen.checkout.ui.core.a_2(holder, 15))
                // A new inner adapter is built on every bind from this row's list, so a recycled
                // card never keeps another row's entries.
                val adapter = FlashSaleRowsAdapter(seltaRiaList, DispatchItemClicked(holder.adapter))
                holder.binding.itemList.adapter = adapter
            }
        }
    }
}
