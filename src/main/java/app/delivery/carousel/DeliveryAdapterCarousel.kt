package app.delivery.carousel

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.CategoryCard
import com.app.tgtg.model.remote.item.response.CategoryCarouselMnuV2
import com.app.tgtg.model.remote.item.response.ModularFeedAction
import com.app.tgtg.model.remote.item.response.HighlightedItemCardsCarouselMnuV2
import com.app.tgtg.model.remote.item.response.ItemCarouselMnuV2
import com.app.tgtg.model.remote.manufacturer.request.ActionType
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import app.ui.color.ColorResolver
import app.databinding.ListScreenBinding
import extensions.setDebouncedClickListener
import app.items.ui.CategoryItemHolder
import app.items.ui.ElementMnuHolder
import app.items.ui.ItemListAdapter
import app.items.ui.ItemReference
import app.items.ui.ManufacturerFragment
import app.items.ui.MenuImpressionElement
import app.items.ui.ScreenTracker
import app.util.DeliveryScreen

/**
 * A UI component within [ManufacturerFragment] that holds items of the
 * [AdapterItemType.ITEM_CARDS_CAROUSEL] and [AdapterItemType.HIGHLIGHTED_ITEM_CARDS_CAROUSEL]
 * type.
 *
 * It is composed of the [ListScreenBinding] that provides the UI and an [ItemListAdapter]
 * that handles the data displayed inside the UI.
 */
class DeliveryAdapterCarousel(
    val carouselItems: ElementMnuHolder,
    val carouselBinding: ListScreenBinding,
    val carouselIndex: Int,
    val itemChangedCallback: ScreenTracker
) {
    var initialized = true

    /** The screen that acts on this carousel's taps and tracks its impressions. */
    val actionListener: ScreenTracker get() = itemChangedCallback

    /** The row's views. */
    val binding: ListScreenBinding get() = carouselBinding

    /** Told of a tapped category card of a category carousel. */
    var categoryClickListener: ((CategoryCard) -> Unit)? = null

    /** Runs a category card's query on the screen. */
    fun openCategory(category: CategoryCard) {
        val query = category.actionData ?: return
        itemChangedCallback.dispatch(ModularFeedAction(ActionType.QUERY, category.title, query))
    }

    /**
     * Only assigned in [bindItems]. [trackImpressions] reads it only after [adapter] is non-null,
     * and [bindItems] sets both in the same call.
     */
    lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Null until [bindItems] runs. While it is null, [trackImpressions] records nothing.
     */
    var adapter: ItemListAdapter? = null

    /**
     * If the carousel is marked as [AdapterItemType.HIGHLIGHTED_ITEM_CARDS_CAROUSEL]
     * the subtitle/title is updated with the data passed in [bindHighlight].
     *
     * If the carousel is marked as [AdapterItemType.ITEM_CARDS_CAROUSEL] then
     * the element passed in [bindHighlight] is null, and it hides the title/subtitle
     * UI components.
     */
    fun bindHighlight(highlightedItemCarousel: HighlightedItemCardsCarouselMnuV2?) {
        val context: Context = carouselBinding.root.context
        if (highlightedItemCarousel != null) {

            // Display UI components for the highlighted carousel.
            carouselBinding.buttonRow.setBackgroundColor(ColorResolver.resolveColor(context, 2131100831))
            carouselBinding.titleTv.visibility = View.VISIBLE
            carouselBinding.colorBgInnerLayout.visibility = View.VISIBLE

            // Set data
            carouselBinding.titleTv.text = highlightedItemCarousel.title
            carouselBinding.priceText.text = highlightedItemCarousel.subtitle
            carouselBinding.highlightExtraMarginTop.visibility = View.VISIBLE
            carouselBinding.highlightExtraMarginBottom.visibility = View.VISIBLE

            carouselBinding.highlightExtraColorMarginBottom.visibility = View.VISIBLE

            val titleTextView = carouselBinding.btnSeeAll
            val modularCardAction = highlightedItemCarousel.modularFeedAction
            // Only a null action hides the button. A non-QUERY action leaves its text, listener
            // and visibility as they were.
            modularCardAction?.let { action ->
                if (action.actionType == ActionType.QUERY) {

                    titleTextView.isVisible = true
                    titleTextView.text = action.actionText
                    titleTextView.setDebouncedClickListener {
                        itemChangedCallback.dispatch(action)
                    }
                }
            } ?: run { titleTextView.isVisible = false }

        } else {

            // Hide UI components for the highlighted carousel.
            carouselBinding.buttonRow.setBackgroundColor(ColorResolver.resolveColor(context, 2131099685))
            carouselBinding.colorBgInnerLayout.isVisible = false
            carouselBinding.btnSeeAll.isVisible = false
            carouselBinding.highlightExtraMarginTop.isVisible = false
            carouselBinding.highlightExtraMarginBottom.isVisible = false

            // Reset data
            carouselBinding.titleTv.text = ""
            carouselBinding.priceText.text = ""
            carouselBinding.btnSeeAll.text = ""
        }
    }

    /**
     * Binds the passed [carouselItems]'s data to this carousel.
     * If it is of the [AdapterItemType.HIGHLIGHTED_ITEM_CARDS_CAROUSEL], then
     * pass the highlighted carousel data to modify associated UI components.
     */
    fun bindItems(highlighted: Boolean) {
        if (highlighted) {
            // [highlighted] must match the element's type. A mismatch makes this cast, or the one
            // in the else branch, throw ClassCastException.
            val element = carouselItems.element as HighlightedItemCardsCarouselMnuV2
            bindHighlight(element)
            adapter = ItemListAdapter(
                itemChangedCallback,
                element.items.map { item -> CategoryItemHolder(item) })

        } else {
            bindHighlight(null)
            val items = (carouselItems.element as ItemCarouselMnuV2).items
            adapter = ItemListAdapter(
                itemChangedCallback, items.map { CategoryItemHolder(it) })
        }
        carouselBinding.apply {
            // Replaced on every bind. [trackImpressions] reads this property rather than asking
            // the RecyclerView, so it must be the same object passed to setLayoutManager below.
            layoutManager = object : LinearLayoutManager(root.context) {}
            // The holder's list keeps its listener in its tag: the one an earlier bind added is
            // removed, so only this carousel's listener tracks impressions.
            (itemList.tag as? CarouselScrollListener)?.let { itemList.removeOnScrollListener(it) }
            itemList.tag = CarouselScrollListener(
                this@DeliveryAdapterCarousel,
                1
            )
            itemList.addOnScrollListener(
                itemList.tag as CarouselScrollListener
            )
            (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
            itemList.setLayoutManager(layoutManager)
            itemList.adapter = adapter
        }
    }

    companion object {

        /**
         * A static function that tracks [MenuImpressionElement] elements for
         * the passed in [carousel], and then dispatches their logging to the
         * Fragment/Host that is passed through the adapter callback [itemChangedCallback].
         */
        @JvmStatic
        fun trackImpressions(carousel: DeliveryAdapterCarousel) {
            // Rebuilt on every call. When no entry matches, an empty list still reaches the
            // refresh branch and replaces the fragment's elements.
            val trackedElementsMnuV2 = mutableListOf<MenuImpressionElement>()
            // Tracks indexes from the first to the last visible position, clamped to the list's last index. For example,
            // 2..7 on a 5-item list tracks 2..4. If either end is NO_POSITION, nothing is tracked
            // or dispatched.
            carousel.adapter?.items?.let { list ->
                if ((carousel.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != RecyclerView.NO_POSITION
                    && (carousel.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() != RecyclerView.NO_POSITION
                ) {
                    // start from the first visible item
                    for (index in (carousel.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()..minOf(
                        (carousel.layoutManager as LinearLayoutManager).findLastVisibleItemPosition(), list.size - 1
                    )) {
                        // Every adapter entry must be a [CategoryItemHolder], otherwise this cast
                        // throws ClassCastException.
                        val categoryItem = list[index]

                        // A holder with both card and item set adds two elements with the same
                        // index.
                        categoryItem.card?.let { card ->
                            val itemReference = ItemReference(
                                adId = null, itemId = card.id, pictureId = null
                            )

                            val view =
                                (carousel.layoutManager as LinearLayoutManager).findViewByPosition(index)
                            trackedElementsMnuV2.add(
                                MenuImpressionElement(
                                    itemReference, view, index, carouselIndex = carousel.carouselIndex
                                )
                            )
                        }

                        // adId is filled from the item's availableStock, and pictureId stays null
                        // when there is no cover picture.
                        categoryItem.item?.let { item ->
                            val itemReference = ItemReference(
                                adId = item.availableStock,
                                itemId = item.itemId,
                                pictureId = item.coverPicture?.pictureId
                            )

                            val view =
                                (carousel.layoutManager as LinearLayoutManager).findViewByPosition(index)
                            trackedElementsMnuV2.add(
                                MenuImpressionElement(
                                    itemReference, view, index, carouselIndex = carousel.carouselIndex
                                )
                            )
                        }
                    }

                    // Only a CategoryCarouselMnuV2 element selects the per-view tracking branch.
                    // Every other element takes the refresh branch.
                    val currentAdapterType =
                        if (carousel.carouselItems.element is CategoryCarouselMnuV2) {
                            AdapterItemType.SMALL_CARDS_CAROUSEL
                        } else {
                            AdapterItemType.ITEM_CARDS_CAROUSEL
                        }

                    when (currentAdapterType) {
                        AdapterItemType.HIGHLIGHTED_ITEM_CARDS_CAROUSEL, AdapterItemType.ITEM_CARDS_CAROUSEL -> {
                            // The callback must be a ManufacturerFragment or this cast throws. The
                            // fragment's elements are replaced, not appended, on every call.
                            val fragment = (carousel.itemChangedCallback as ManufacturerFragment)
                            fragment.impressionElements = trackedElementsMnuV2
                            fragment.refresh()
                        }

                        AdapterItemType.SMALL_CARDS_CAROUSEL -> {
                            val fragment = (carousel.itemChangedCallback as ManufacturerFragment)
                            // Positions whose string form is already a key in trackedPositions are
                            // skipped. dispatch only runs through the callback handed to
                            // trackView.
                            trackedElementsMnuV2.forEach { impressionElement: MenuImpressionElement ->
                                if (!fragment.trackedPositions.containsKey(
                                        impressionElement.horPos.toString(),
                                    )
                                ) {
                                    fragment.impressionHelper.trackView(
                                        impressionElement.view,
                                        DeliveryScreen.DELIVERY_CATEGORY_ITEM,
                                        impressionElement.horPos,
                                        { fragment.dispatch(impressionElement) },
                                    )
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
