/*
 * Fills one row that shows up to two item cards side by side, in the left and right halves of a
 * paired binding. bindItem is called once per slot with index 0 or 1. It loads the cover image,
 * title, price, struck-through value and brand logo, dims out-of-stock cards, and sends a tap to
 * the optional screen tracker. Each bound card's root view is recorded in viewsById under its item
 * id.
 */
package app.delivery.carousel

import android.graphics.Paint
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.badge.ScreenRenderer
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import app.databinding.PairedItemBinding
import extensions.formatPriceTimes
import app.items.ui.ScreenTracker
import app.util.AppUtils

class DeliveryItemViewHolder(
    leftItem: BaseItemMnuV2?,
    rightItem: BaseItemMnuV2?,
    val itemBinding: PairedItemBinding,
    val itemChangedCallback: ScreenTracker?
) {

    /**
     * Keyed by the item id's value. A rebind with the same id overwrites the entry, and bindItem
     * only adds or replaces entries.
     */
    val viewsById = mutableMapOf<String, View>()

    fun bindItem(index: Int, item: BaseItemMnuV2?) {
        // Any index other than 0 or 1 falls back to the left half, so 2 rebinds the left card. The
        // !! throws if the chosen half is null.
        val itemBinding = when (index) {
            0 -> this.itemBinding.leftItem
            1 -> this.itemBinding.rightItem
            else -> this.itemBinding.leftItem
        }!!
        if (item != null) {
            itemBinding.root.isVisible = true
            val imageUrl = item.coverPicture?.currentUrl

            itemBinding.ivStoreCoverImage.apply {
                AppUtils.clearImage(this)
                AppUtils.loadRestImage(
                    imageUrl,
                    this
                )
            }

            // Title and Price UI
            val context = itemBinding.root.context
            // A null context gives an empty title. A null or empty name falls back to a string
            // resource.
            itemBinding.titleText.text = if (context == null) {
                ""
            } else if (item.itemName.isNullOrEmpty()) {
                context.getString(2132018242)
            } else {
                item.itemName
            }
            // Formats the price for a quantity of one.
            itemBinding.subtitleText.text = item.itemPrice.formatPriceTimes(
                1,
            )
            // With a null tracker, a tap does nothing.
            itemBinding.root.setOnClickListener { _: View ->
                itemChangedCallback?.dispatch(item)
            }
            viewsById[item.itemId.value] = itemBinding.root
            itemBinding.composeView.apply {
                setContent {
                    ScreenRenderer(item = item)
                }
            }

            // Price UI
            item.itemValue.takeIf { it != null && it.minorUnits != 0 }?.let { itemValue ->
                itemBinding.priceText.isVisible = true
                // Shown only when the value is non-null and its minor units are nonzero; for
                // example, 0 minor units hides it.
                itemBinding.priceText.text = itemValue.formatPriceTimes(
                    units = 1,
                )
                itemBinding.priceText.apply {
                    // The strike flag is OR-ed in, so other paint flags are kept. The hiding
                    // branch below does not clear the strike flag.
                    paintFlags =
                        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } ?: run { itemBinding.priceText.visibility = View.GONE }

            // Set stock visibility
            itemBinding.ivStoreCoverImage.alpha = if (isInStock(item)) {
                // An item with stock 0 or less dims the image, value, price and title to 40%
                // opacity. Each of these checks makes its own isInStock call.
                1.0f
            } else {
                0.4f
            }
            itemBinding.priceText.alpha = if (isInStock(item)) {
                1.0f
            } else {
                0.4f
            }
            itemBinding.subtitleText.alpha = if (isInStock(item)) {
                1.0f
            } else {
                0.4f
            }
            itemBinding.titleText.alpha = if (isInStock(item)) {
                1.0f
            } else {
                0.4f
            }

            // Set brand icon
            val brand = item.manufacturerItemProperties.brand
            // A brand with no logo URL hides the logo.
            if (brand != null) {
                itemBinding.ivBrandLogo.isVisible = false
                brand.brandLogo?.currentUrl?.let { iconUrl ->
                    itemBinding.ivBrandLogo.isVisible = true
                    AppUtils.loadCircleImage(
                        iconUrl,
                        itemBinding.ivBrandLogo,
                        2131231023
                    )
                }
            } else {
                itemBinding.ivBrandLogo.isVisible = false
            }
        } else {
            // A null item makes this half invisible rather than gone, so the half still takes up
            // its layout space.
            itemBinding.root.isInvisible = true
        }
    }

    /**
     * Same rule as the other holders: an item counts as in stock only when its stock is above
     * zero.
     */
    companion object {
        @JvmStatic
        fun isInStock(baseItemMnuV2: BaseItemMnuV2) = baseItemMnuV2.availableStock.toInt() > 0
    }
}
