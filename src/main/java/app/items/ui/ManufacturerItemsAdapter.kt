/*
 * Shows a manufacturer screen as one RecyclerView built from a list of menu elements. Each
 * AdapterItem's element type is turned into an integer view type. onCreateViewHolder inflates the
 * matching binding into a holder that carries itemChangedCallback, and onBindViewHolder fills that
 * holder from the element. Carousel rows hold a nested list; when one is recycled, its inner
 * scroll state is stored under the row's element, and the next bind of that element restores it.
 * NPS rows read npsRatings, npsScore and npsListener, so these must be set before such a row
 * binds. textLayoutMode only reaches text holders created after it is set.
 */
package app.items.ui

import com.app.tgtg.customview.setTags
import android.graphics.Paint
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallbackImageItemBinding
import app.databinding.ChangeItemBindingB
import app.databinding.IndexedItemBinding
import app.databinding.ListScreenBinding
import app.databinding.PairedItemBinding
import app.databinding.SimpleItemBinding
import app.databinding.SimpleItemBinding2
import app.databinding.TagCardBinding
import app.delivery.carousel.CarouselScrollListener
import app.delivery.carousel.DeliveryCarousel
import app.delivery.carousel.DeliveryItemViewHolder
import app.delivery.carousel.HighlightedItemViewHolder
import app.delivery.carousel.ItemViewHolder
import app.util.AppUtils
import app.ui.color.ColorResolver
import app.util.clearImage
import app.util.dpToPx
import app.util.loadImage
import app.util.loadImageWithPlaceholder
import com.app.tgtg.model.remote.item.response.CategoryCard
import com.app.tgtg.model.remote.item.response.CategoryCarouselMnuV2
import com.app.tgtg.model.remote.item.response.DuoMnuV2
import com.app.tgtg.model.remote.item.response.ElementMnuV2
import com.app.tgtg.model.remote.item.response.HeaderMnuV2
import com.app.tgtg.model.remote.item.response.HighlightedItemCardsCarouselMnuV2
import com.app.tgtg.model.remote.item.response.HighlightedItemMnuV2
import com.app.tgtg.model.remote.item.response.InfoMnuV2
import com.app.tgtg.model.remote.item.response.ItemCarouselMnuV2
import com.app.tgtg.model.remote.item.response.ItemMnuV2
import com.app.tgtg.model.remote.item.response.TextMnuV2
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import calnorix.ItemEventListener
import calnorix.NpsItem

/**
 * The items list may be null; getItemCount then reports 0, but addItem needs a non-null list
 * because it asserts with !!. The same itemChangedCallback is handed to every holder that takes a
 * callback.
 */
class ManufacturerItemsAdapter(val itemChangedCallback: ItemChangedCallback, val items: ArrayList<AdapterItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read again on each NPS bind and wrapped in a new ForwardingItemListener, so a listener
     * assigned later only reaches NPS rows bound after that.
     */
    var npsListener: ItemEventListener? = null
    /**
     * Must be non-null whenever an NPS row binds, because onBindViewHolder asserts it with !!.
     */
    var npsRatings: MutableList<NpsItem>? = null
    /** The NPS row last changed by its card, so a rebind can keep its page. */
    var changedPosition: Int = -1
    /**
     * Passed together with npsRatings to the rating view on every NPS bind.
     */
    var npsScore: Int = 0
    /**
     * getItemViewType returns these values, and onCreateViewHolder and onBindViewHolder match on
     * them, so they must stay distinct and nonzero. Zero is the fallback for any unlisted element
     * type.
     */
    val viewTypeItem = 1
    val viewTypeHeader = 2
    val viewTypeText = 3
    val viewTypeNps = 4
    val viewTypeStoryCard = 5
    val viewTypeDuo = 6
    val viewTypeSmallCards = 7
    val viewTypeItemCards = 8
    val viewTypeHighlightedItem = 9
    val viewTypeHighlightedItemCards = 10
    /**
     * Copied into each IndexedItemHolder when it is created. A value above 0 gives text rows 48dp
     * of vertical padding; 0 or less gives 96dp.
     */
    var textLayoutMode: Int = 0

    /** Inner list scroll states of carousel rows, kept by the row's element. */
    private val savedScrollStates = HashMap<ElementMnuV2, Parcelable?>()

    /**
     * Appends at the end and reports only that one new index. For example, a list of 3 becomes 4
     * and position 3 is announced as inserted.
     */
    fun addItem(item: AdapterItem) {
        this.items!!.add(item)
        notifyItemInserted(this.items.size - 1)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Matches by comparing string forms against the AdapterItemType names. For example, an element
     * whose elementType prints as NPS yields 4. A missing item or element becomes the string
     * "null" and goes through the same comparisons; any unmatched string yields 0.
     */
    override fun getItemViewType(position: Int): Int =
        when (items?.get(position)?.element?.elementType.toString()) {
            AdapterItemType.ITEM.toString() -> viewTypeItem
            AdapterItemType.ELEMENT_HEADER.toString() -> viewTypeHeader
            AdapterItemType.PARCEL_TEXT.toString() -> viewTypeText
            AdapterItemType.NPS.toString() -> viewTypeNps
            AdapterItemType.MANUFACTURER_STORY_CARD.toString() -> viewTypeStoryCard
            AdapterItemType.DUO_ITEMS_V2.toString() -> viewTypeDuo
            AdapterItemType.SMALL_CARDS_CAROUSEL.toString() -> viewTypeSmallCards
            AdapterItemType.ITEM_CARDS_CAROUSEL.toString() -> viewTypeItemCards
            AdapterItemType.HIGHLIGHTED_ITEM.toString() -> viewTypeHighlightedItem
            AdapterItemType.HIGHLIGHTED_ITEM_CARDS_CAROUSEL.toString() -> viewTypeHighlightedItemCards
            else -> 0
        }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder builds for that view type.
     * The two methods must change together, or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder

        when (getItemViewType(position)) {
            viewTypeItem -> {
                viewHolder as ChangeCallbackHolderA
                val element = items?.get(position)?.element
                if (element is ItemMnuV2) {
                    val binding = viewHolder.binding
                    // Wraps the element and callback so that the click listener set at the end of
                    // this branch can open the item.
                    val itemViewHolder = ItemViewHolder(element, binding, viewHolder.callback)
                    val item = element.item
                    val coverUrl = item.coverPicture?.currentUrl
                    // Clearing first stops a recycled view from showing the previous row's cover
                    // while the new image loads.
                    clearImage(binding.ivStoreCoverImage)
                    loadImage(coverUrl, binding.ivStoreCoverImage)
                    val brand = item.manufacturerItemProperties.brand
                    val title: String
                    if (brand != null) {
                        // The logo starts hidden and is shown only when the brand has a logo URL,
                        // so a recycled view never keeps an old logo.
                        binding.ivBrandLogo.visibility = View.GONE
                        brand.brandLogo?.currentUrl?.let { logoUrl ->
                            binding.ivBrandLogo.visibility = View.VISIBLE
                            loadImageWithPlaceholder(logoUrl, binding.ivBrandLogo, 2131231023)
                        }
                        val brandName = brand.brandName
                        // With brandName "Acme" and itemName "Box" the title is "Acme - Box". With
                        // an empty or null brandName it is "Box". A null itemName becomes an empty
                        // string.
                        title = if (brandName != null && brandName.isNotEmpty()) {
                            "$brandName - ${item.itemName ?: ""}"
                        } else {
                            item.itemName ?: ""
                        }
                    } else {
                        binding.ivBrandLogo.visibility = View.GONE
                        title = item.itemName ?: ""
                    }
                    binding.cardTitle.text = title

                    val subtitle = element.item.subtitle
                    if (subtitle != null) {
                        binding.cardSubTitle.visibility = View.VISIBLE
                        binding.cardSubTitle.text = subtitle
                    } else {
                        binding.cardSubTitle.visibility = View.GONE
                    }
                    // Shown only when freeDelivery is exactly true; false and null both hide it.
                    binding.tvItemProperty.visibility =
                        if (element.item.manufacturerItemProperties.freeDelivery == true) View.VISIBLE else View.GONE

                    // The price colour is one of two colour resources, chosen by
                    // ItemViewHolder.isAvailable.
                    binding.tvPrice.text = AppUtils.formatPrice(item.itemPrice, 1)
                    binding.tvPrice.setTextColor(
                        ColorResolver.getColor(binding.root.context, if (ItemViewHolder.isAvailable(item)) 2131100815 else 2131100813)
                    )

                    val tags = item.tags
                    if (!tags.isNullOrEmpty()) {
                        // With tags [FREE_DELIVERY] the filtered list is empty, so the tag view is
                        // hidden. With [FREE_DELIVERY, X] only X is shown.
                        if (tags.any { it.id == "FREE_DELIVERY" }) {
                            // the FREE_DELIVERY tag is left out of the shown tags
                            val shownTags = tags.filter { it.id != "FREE_DELIVERY" }
                            if (tags.isEmpty()) {
                                binding.cvTags.visibility = View.GONE
                            } else {
                                binding.cvTags.setTags(shownTags)
                                binding.cvTags.visibility = if (shownTags.isNotEmpty()) View.VISIBLE else View.GONE
                            }
                        } else {
                            binding.cvTags.setTags(tags)
                            binding.cvTags.visibility = if (tags.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    } else {
                        binding.cvTags.visibility = View.GONE
                    }

                    val itemValue = item.itemValue
                    // An itemValue of 0 minor units counts as having no original price, and the
                    // struck-through field is hidden.
                    if (itemValue != null && itemValue.minorUnits != 0) {
                        binding.tvOriginalPrice.text = AppUtils.formatPrice(itemValue, 1)
                        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.tvOriginalPrice.visibility = View.VISIBLE
                    } else {
                        // Text is cleared as well as hidden, so a recycled view shows no stale
                        // value.
                        binding.tvOriginalPrice.text = ""
                        binding.tvOriginalPrice.visibility = View.GONE
                    }

                    // unavailable items are dimmed
                    binding.ivStoreCoverImage.alpha = if (ItemViewHolder.isAvailable(item)) 1.0f else 0.4f
                    binding.tvOriginalPrice.alpha = if (ItemViewHolder.isAvailable(item)) 1.0f else 0.4f
                    binding.tvPrice.alpha = if (ItemViewHolder.isAvailable(item)) 1.0f else 0.4f
                    binding.cardTitle.alpha = if (ItemViewHolder.isAvailable(item)) 1.0f else 0.4f
                    binding.cardSubTitle.alpha = if (ItemViewHolder.isAvailable(item)) 1.0f else 0.4f
                    binding.tvItemProperty.alpha = if (ItemViewHolder.isAvailable(item)) 1.0f else 0.4f
                    binding.ivBrandLogo.alpha = if (ItemViewHolder.isAvailable(item)) 1.0f else 0.4f
                    // The listener is replaced on every bind, so a click always opens the element
                    // most recently bound to this card.
                    binding.cardContainer.setOnClickListener { itemViewHolder.openItem() }
                }
            }

            viewTypeHeader -> {
                // The title and subtitle are each hidden when null. If the element is not a
                // HeaderMnuV2, the views keep whatever they showed before.
                val binding = (viewHolder as BindingViewHolder).binding
                (items?.get(position)?.element as? HeaderMnuV2)?.let { elementHeaderV2 ->
                    if (elementHeaderV2.text != null) {
                        binding.titleTv.visibility = View.VISIBLE
                        binding.titleTv.text = elementHeaderV2.text
                    } else {
                        binding.titleTv.visibility = View.GONE
                    }

                    if (elementHeaderV2.subtext != null) {
                        binding.subTitleTv.visibility = View.VISIBLE
                        binding.subTitleTv.text = elementHeaderV2.subtext
                    } else {
                        binding.subTitleTv.visibility = View.GONE
                    }
                }
            }

            viewTypeText -> {
                // The title and body of a text row are each hidden when null.
                val binding = (viewHolder as IndexedItemHolder).binding
                (items?.get(position)?.element as? TextMnuV2)?.let {
                    if (it.title != null) {
                        binding.itemTextTitleTv.visibility = View.VISIBLE
                        binding.itemTextTitleTv.text = it.title
                    } else {
                        binding.itemTextTitleTv.visibility = View.GONE
                    }

                    if (it.text != null) {
                        binding.itemTextBodyTv.visibility = View.VISIBLE
                        binding.itemTextBodyTv.text = it.text
                    } else {
                        binding.itemTextBodyTv.visibility = View.GONE
                    }
                    // layoutMode was fixed when the holder was created from textLayoutMode, not
                    // read at bind time.
                    if (viewHolder.layoutMode > 0) {
                        binding.rootLayout.setPadding(dpToPx(16), dpToPx(48), dpToPx(16), dpToPx(48))
                    } else {
                        binding.rootLayout.setPadding(dpToPx(16), dpToPx(96), dpToPx(16), dpToPx(96))
                    }
                }
            }

            viewTypeNps -> {
                (viewHolder as SimpleItemHolder).run {
                    // A fresh forwarding listener is built on each bind from the current
                    // npsListener.
                    this.binding.ratingView.setRatings(npsRatings!!, npsScore, ForwardingItemListener(this@ManufacturerItemsAdapter.npsListener))
                }

            }

            viewTypeStoryCard -> {
                val binding = (viewHolder as ChangeCallbackHolderB).binding
                // The click listener is set only when the element is an InfoMnuV2, and it is
                // debounced through AppUtils. The tap calls onStoryCardClicked on the holder's
                // callback.
                if (items?.get(position)?.element is InfoMnuV2) {
                    AppUtils.setDebouncedClickListener(binding.aboutLayout) { _ ->
                        viewHolder.callback.onStoryCardClicked()
                    }
                }
            }

            viewTypeDuo -> {
                (viewHolder as CallbackViewHolder).run {
                    (items?.get(position)?.element as? DuoMnuV2)?.let { duo ->
                        val itemLeft = duo.itemLeft
                        val itemRight = duo.itemRight
                        // Slot 0 is bound to the left item and slot 1 to the right item. The
                        // callback must be a ManufacturerFragment, since the cast that collects
                        // viewsById into its itemViews map is unchecked.
                        val carol = DeliveryItemViewHolder(itemLeft, itemRight, this.binding, this.callback)
                        carol.bindItem(0, itemLeft)
                        carol.bindItem(1, itemRight)
                        this.callback?.let { callback -> (callback as ManufacturerFragment).itemViews.putAll(carol.viewsById) }
                    }
                }
            }

            // The three carousel view types share one holder type and differ only by the element
            // class checked below.
            viewTypeSmallCards, viewTypeItemCards, viewTypeHighlightedItemCards -> {
                viewHolder as NestedRecyclerViewHolder
                val adapterItem = items?.get(position)
                //don't show empty carousels
                val className = adapterItem?.element
                // An empty carousel is hidden and returns here before any binding, and before its
                // saved scroll position is restored.
                if (className is CategoryCarouselMnuV2 && className.cards.isEmpty()
                    || className is ItemCarouselMnuV2 && className.items.isEmpty()
                    || className is HighlightedItemCardsCarouselMnuV2 && className.items.isEmpty()
                ) {
                    viewHolder.binding.root.visibility = View.GONE
                    return
                }
                // Visibility is reset because a recycled holder may have been hidden by an empty
                // carousel it showed earlier.
                viewHolder.binding.root.visibility = View.VISIBLE
                adapterItem?.run {
                    // A new DeliveryCarousel is built on every bind from the row, its position and
                    // the holder's callback.
                    val carousel = DeliveryCarousel(adapterItem, viewHolder.binding, position, viewHolder.callback)
                    val elem = adapterItem.element
                    when (elem) {
                        is CategoryCarouselMnuV2 -> {
                            viewHolder.binding.titleTv.visibility = View.GONE
                            elem.title?.let {
                                viewHolder.binding.titleTv.visibility = View.VISIBLE
                                viewHolder.binding.titleTv.text = it
                            }
                            // Each category card becomes a CategoryItemHolder, and a tap on a
                            // category opens it through the carousel.
                            carousel.adapter = ItemListAdapter(carousel.itemChangedCallback, elem.cards.map { c -> CategoryItemHolder(null, c, 1) })
                            carousel.categoryClickListener = { category: CategoryCard -> carousel.openCategory(category) }
                            (viewHolder.binding.itemsRV.tag as? CarouselScrollListener)?.let { viewHolder.binding.itemsRV.removeOnScrollListener(it) }
                            // The earlier scroll listener is kept in the inner list's tag and
                            // removed before a new one is added, so listeners do not build up on a
                            // reused holder.
                            val scrollListener = CarouselScrollListener(carousel, 0)
                            viewHolder.binding.itemsRV.tag = scrollListener
                            viewHolder.binding.itemsRV.addOnScrollListener(scrollListener)
                            (carousel.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
                            // The carousel's layout manager is set to horizontal before it is
                            // given to the inner list.
                            viewHolder.binding.itemsRV.layoutManager = carousel.layoutManager
                            viewHolder.binding.itemsRV.adapter = carousel.adapter
                        }

                        is ItemCarouselMnuV2 -> {
                            // Plain item carousels call bindItems with false, and highlighted ones
                            // call it with true.
                            carousel.bindItems(false)
                        }

                        is HighlightedItemCardsCarouselMnuV2 -> {
                            carousel.bindItems(true)
                        }
                        else -> {}
                    }

                    // Recorded so that the restore below and onViewRecycled can reach the inner
                    // list's layout manager.
                    viewHolder.recyclerView = carousel.binding.itemsRV
                }

                //restore recyclerview position when binding
                val savedState = adapterItem?.element?.let { savedScrollStates[it] }
                // Nothing is restored for an element that has no saved state yet, such as a row
                // binding for the first time.
                if (savedState != null) {
                    // The state was saved for this row's element, so it is restored only here.
                    val recyclerView = viewHolder.recyclerView
                    recyclerView?.layoutManager?.onRestoreInstanceState(savedState)
                }
            }

            viewTypeHighlightedItem -> {
                // Fills a single highlighted card. Unlike the item row, it shows no subtitle, tags
                // or delivery property.
                viewHolder as CallbackItemViewHolder
                val element = items?.get(position)?.element
                if (element is HighlightedItemMnuV2) {
                    val binding = viewHolder.binding
                    val highlightedViewHolder = HighlightedItemViewHolder(element, binding, viewHolder.callback)
                    val item = element.item
                    val coverUrl = item.coverPicture?.currentUrl
                    clearImage(binding.ivStoreCoverImage)
                    loadImage(coverUrl, binding.ivStoreCoverImage)
                    // The item name is set as it is, with no brand prefix.
                    binding.tvItemName.text = item.itemName
                    val brand = item.manufacturerItemProperties.brand
                    if (brand != null) {
                        binding.ivBrandLogo.visibility = View.GONE
                        brand.brandLogo?.currentUrl?.let { logoUrl ->
                            binding.ivBrandLogo.visibility = View.VISIBLE
                            loadImageWithPlaceholder(logoUrl, binding.ivBrandLogo, 2131231023)
                        }
                    } else {
                        binding.ivBrandLogo.visibility = View.GONE
                    }
                    binding.tvPrice.text = AppUtils.formatPrice(item.itemPrice, 1)

                    val itemValue = item.itemValue
                    if (itemValue != null && itemValue.minorUnits != 0) {
                        binding.tvOriginalPrice.text = AppUtils.formatPrice(itemValue, 1)
                        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.tvOriginalPrice.visibility = View.VISIBLE
                    } else {
                        binding.tvOriginalPrice.text = ""
                        binding.tvOriginalPrice.visibility = View.GONE
                    }

                    // sold-out items are dimmed
                    binding.ivStoreCoverImage.alpha = if (item.availableStock > 0) 1.0f else 0.4f
                    // Here only the cover and the original price are dimmed, and the test is
                    // availableStock above 0, not isAvailable.
                    binding.tvOriginalPrice.alpha = if (item.availableStock > 0) 1.0f else 0.4f
                    // As with item rows, the listener is replaced on each bind.
                    binding.cardContainer.setOnClickListener { highlightedViewHolder.openItem() }
                }
            }

            else -> (viewHolder as PlainItemHolder).binding.cardContainer.visibility = View.GONE
        }
    }

    /**
     * Every binding is inflated with no parent. View type 0 gets a PlainItemHolder, whose card
     * onBindViewHolder hides.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeItem -> ChangeCallbackHolderA(TagCardBinding.inflate(LayoutInflater.from(parent.context)), itemChangedCallback)
            viewTypeHeader -> BindingViewHolder(SimpleItemBinding.inflate(LayoutInflater.from(parent.context)))
            // textLayoutMode is captured at this moment, so later changes do not reach holders
            // that already exist.
            viewTypeText -> IndexedItemHolder(IndexedItemBinding.inflate(LayoutInflater.from(parent.context)), textLayoutMode)
            viewTypeNps -> SimpleItemHolder(SimpleItemBinding2.inflate(LayoutInflater.from(parent.context)))
            viewTypeStoryCard -> ChangeCallbackHolderB(ChangeItemBindingB.inflate(LayoutInflater.from(parent.context)), itemChangedCallback)
            viewTypeDuo -> CallbackViewHolder(PairedItemBinding.inflate(LayoutInflater.from(parent.context)), itemChangedCallback)
            // All carousel types inflate the same list-screen layout, which holds a nested
            // itemsRV.
            viewTypeSmallCards, viewTypeItemCards, viewTypeHighlightedItemCards -> NestedRecyclerViewHolder(ListScreenBinding.inflate(LayoutInflater.from(parent.context)), itemChangedCallback)
            viewTypeHighlightedItem -> CallbackItemViewHolder(CallbackImageItemBinding.inflate(LayoutInflater.from(parent.context)), itemChangedCallback)
            else -> PlainItemHolder(TagCardBinding.inflate(LayoutInflater.from(parent.context)))
        }
    }

    /**
     * Only carousel holders keep state here; every other holder is recycled with nothing saved.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as BaseViewHolder
        super.onViewRecycled(viewHolder)

        when (viewHolder) {
            is NestedRecyclerViewHolder -> {
                //store position
                viewHolder.savedState =
                    if ((viewHolder.recyclerView != null && viewHolder.recyclerView!!.layoutManager != null)) {
                        // The holder's own savedState field gets the layout manager state, or null
                        // when no inner list or layout manager has been set yet.
                        viewHolder.recyclerView!!.layoutManager!!.onSaveInstanceState()
                    } else {
                        null
                    }
                // adapterPosition can be outside the list, for example -1 once the row has been
                // removed. getOrNull then gives null and nothing is stored under the element.
                // Otherwise a new snapshot is stored in savedScrollStates under the row's element,
                // for the restore in onBindViewHolder.
                items?.getOrNull(viewHolder.adapterPosition)?.element?.let {
                    savedScrollStates[it] = viewHolder.recyclerView?.layoutManager?.onSaveInstanceState()
                }
            }

            else -> {}
        }
    }
}
