/*
 * Shows a list of wrapped entries in a RecyclerView as either category cards or store item cards.
 * getItemViewType picks the kind for each position, onCreateViewHolder inflates the matching
 * binding and holder, and onBindViewHolder casts the holder back to that class and fills its
 * views. All three must keep the same type-to-holder mapping, or the casts throw. Each bind wraps
 * the entry in a fresh CategoryCardViewHolder or BaseItemViewHolder together with the shared
 * ItemChangedCallback, and the card's click listener hands the click to that wrapper.
 */
package app.items.ui

import com.app.tgtg.customview.setTags
import app.delivery.carousel.BaseItemViewHolder
import app.delivery.carousel.CategoryCardViewHolder
import app.ui.color.ColorResolver
import app.databinding.CardPreviewBinding
import app.databinding.TagCardDetailBinding
import extensions.formatPriceTimes
import app.util.AppUtils

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.R

class ItemListAdapter(
    private val itemChangedCallback: ItemChangedCallback,
    private val itemList: List<ItemWrapper>,
) : RecyclerView.Adapter<CardHolderBase>() {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder matches on.
     */
    private val TYPE_CATEGORY = 1
    private val TYPE_STORE = 2

    override fun getItemCount(): Int = itemList.size

    /** The entries shown, in order. */
    val items: List<ItemWrapper> get() = itemList

    // Entries without an item but with a category are shown as category cards.
    override fun getItemViewType(position: Int): Int {
        // An item takes priority over a category, so an entry with both is a store card. An entry
        // with neither also falls back to store, and onBindViewHolder then binds nothing for it
        // because its item is null.
        val item = itemList[position]
        if (item.item != null) return TYPE_STORE
        if (itemList[position].category != null ) return TYPE_CATEGORY
        return TYPE_STORE
    }

    override fun onBindViewHolder(holder: CardHolderBase, position: Int) {
        // The type is recomputed from the list here, so the branch agrees with the holder class
        // that onCreateViewHolder chose for this position.
        if (getItemViewType(position) == TYPE_CATEGORY) {
            val category = itemList[position].category
            // The cast below holds because TYPE_CATEGORY always gets a CategoryCardHolder. The new
            // CategoryCardViewHolder is kept only by the click listener set further down.
            category?.let { item ->
                val categoryCard = CategoryCardViewHolder(item, (holder as CategoryCardHolder).itemBinding, holder.itemChangedCallback)
                holder.itemBinding.run {
                    // Texts, click listener and icon are set only when the category has a title.
                    // The title goes into subtitleText and the body into titleText, which is
                    // cleared when there is no body.
                    item.title?.let {
                        subtitleText.text = it
                        item.body?.let { binding ->
                            titleText.text = binding
                        } ?: titleText.setText("")

                        cardView.setOnClickListener {
                            categoryCard.cardClicked()
                        }
                        val categoryImage = item.categoryImage
                        // With an image URL the icon shows with 4dp start padding. An image
                        // without a URL leaves the views as they are. No image calls iconHidden,
                        // giving 0dp start padding. Top and bottom padding stay at 2dp in every
                        // case.
                        if (categoryImage != null) {
                            categoryImage.currentUrl?.let {
                                categoryIconIv.visibility = View.VISIBLE
                                contentLayout.setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(2),0, AppUtils.dpToPx(2))
                                AppUtils.loadCircleImage(it, categoryIconIv, R.drawable.ic_category)
                            }
                        } else {
                            iconHidden(this)
                        }
                    }
                }
            }
        }
        else {
            val item = itemList[position].item
            val CATEGORY = TYPE_STORE
            if (getItemViewType(position) == CATEGORY) {
                // The label lets the nested lambdas pass the item itself to
                // BaseItemViewHolder.isInStock while the binding is the receiver.
                item?.run item@{
                    val itemHolder = BaseItemViewHolder(this, (holder as StoreCardHolder).itemBinding, holder.itemChangedCallback)
                    holder.itemBinding.run {
                        val coverUrl = coverPicture?.currentUrl
                        AppUtils.clearImage(ivStoreCoverImage)
                        AppUtils.loadRestImage(coverUrl, ivStoreCoverImage)
                        // The card title comes from the brand and the item name. For example,
                        // brandName "North" and itemName "Box" give "North - Box". An empty or
                        // null brandName gives only the item name, and a null item name gives "".
                        val titleItem = manufacturerItemProperties.brand?.let { brand ->
                            val brandLogo = brand.brandLogo?.currentUrl
                            brandLogo?.let { image ->
                                ivBrandLogo.visibility = View.VISIBLE
                                AppUtils.loadCircleImage(image, ivBrandLogo, R.drawable.ic_category)
                            }

                            brand.brandName?.let {
                                if (it.isNotEmpty()) {
                                    val titleText = brand.brandName + " - "
                                    titleText + itemName
                                } else {
                                    itemName ?: ""
                                }
                            } ?: itemName ?: ""
                        } ?: run {
                            // Without a brand the logo is hidden and only the item name is used.
                            ivBrandLogo.visibility = View.GONE
                            itemName ?: ""
                        }
                        subtitleText.text = titleItem
                        subtitle?.let {
                            cardSubTitle.text = it
                            cardSubTitle.visibility = View.VISIBLE
                        } ?: run { cardSubTitle.visibility = View.GONE }
                        // ratingText shows the item price formatted for a quantity of 1, and its
                        // colour switches to the no-stock colour when the item is out of stock.
                        val itemPriceFormated = itemPrice.formatPriceTimes(1)
                        ratingText.text = itemPriceFormated

                        ratingText.setTextColor(ColorResolver.resolveColor(root.context, if (BaseItemViewHolder.isInStock(this@item)) R.color.itemStateText else R.color.noStockItemStateText))

                        // The tag view is shown only for a non-null, non-empty tag list. Otherwise
                        // it is hidden.
                        tags?.let {
                            if (it.isNotEmpty()) {
                                cvTags.setTags(tags)
                                cvTags.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                            } else{
                                cvTags.visibility = View.GONE
                            }
                        } ?: run { cvTags.visibility = View.GONE }

                        // The item value shows struck through when its minor units are non-zero,
                        // for example 500. A value of 0 or a missing itemValue hides it. The
                        // strike flag is OR-ed onto the current paint flags, so other flags stay
                        // set.
                        itemValue?.let { price ->
                            if (price.minorUnits != 0) {
                                priceText.text = price.formatPriceTimes(1)
                                priceText.visibility = View.VISIBLE
                                priceText.setPaintFlags(
                                    priceText.getPaintFlags() or
                                            Paint.STRIKE_THRU_TEXT_FLAG
                                )
                            } else {
                                priceText.visibility = View.GONE
                            }
                        } ?: run { priceText.visibility = View.GONE }

                        // Out-of-stock items dim the cover, texts and brand logo to 40% opacity.
                        // In-stock items set them back to full opacity, which is needed because
                        // holders are reused across positions.
                        val isInStock = BaseItemViewHolder.isInStock(this@item)

                        ivStoreCoverImage.alpha = if (isInStock) 1.0f else 0.4f
                        priceText.alpha = if (isInStock) 1.0f else 0.4f
                        ratingText.alpha = if (isInStock) 1.0f else 0.4f
                        subtitleText.alpha = if (isInStock) 1.0f else 0.4f
                        cardSubTitle.alpha = if (isInStock) 1.0f else 0.4f
                        ivBrandLogo.alpha = if (isInStock) 1.0f else 0.4f

                        // Each bind replaces the listener, so a click always goes to the wrapper
                        // made for the current entry.
                        cardView.setOnClickListener {
                            itemHolder.cardClicked()
                        }
                    }
                }
            }
        }
    }

    // Hides the category icon and drops the icon's start padding.
    private fun iconHidden(binding: CardPreviewBinding) {
        binding.categoryIconIv.visibility = View.GONE
        binding.contentLayout.setPadding(0, AppUtils.dpToPx(2),0, AppUtils.dpToPx(2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolderBase {
        // Only TYPE_CATEGORY gets a CategoryCardHolder. TYPE_STORE and any unknown id get a
        // StoreCardHolder, which is what the store branch of onBindViewHolder casts to.
        return if (viewType == TYPE_CATEGORY) {
            CategoryCardHolder(
                CardPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                ),
                itemChangedCallback
            )
        } else if (viewType == TYPE_STORE) {
            StoreCardHolder(
                TagCardDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                ),
                itemChangedCallback
            )
        } else {
            StoreCardHolder(
                TagCardDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                ),
                itemChangedCallback
            )
        }
    }

}
