/*
 * Routes NPS card events to one of two hosts, chosen by constructor: a fragment (mode 0) or an
 * order activity (mode 1), with host cast back per mode. For the fragment, closing a card sends a
 * rating with default scores, tracks the close, and prunes the card from the host list, this list
 * and the adapter's ratings, dropping the NPS row once no ratings remain. For the activity, events
 * go to submitCalnoRix. Rating selection and clicks reuse the remove and change paths.
 */
package app.items.ui

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import com.app.tgtg.model.remote.order.CalnoRix
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.Rating
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import calnorix.ItemEventListener
import calnorix.NpsItem
import extensions.isNotNullOrEmpty

class OrderItemAdapter : ItemEventListener {
    private val host: Any
    /**
     * Holds 0 when built with a fragment host and 1 with an activity host, and picks the branch in
     * every event method.
     */
    private val items: MutableList<NpsItem>?
    private val itemCountOrType: Int

    constructor(items: MutableList<NpsItem>?, host: ManufacturerOrderActivity) {
        itemCountOrType = 1
        this.items = items
        this.host = host
    }

    constructor(host: ManufacturerFragment, items: ArrayList<NpsItem>?) {
        itemCountOrType = 0
        this.items = items
        this.host = host
    }

    /**
     * Position is used as an index into the host's npsItems, this list and the adapter's
     * npsRatings alike.
     */
    override fun onItemRemoved(position: Int) {
        when (itemCountOrType) {
            0 -> {
                val host = host as ManufacturerFragment
                host.viewModel.clearItemCount()
                // An out-of-range position skips the rating, tracking and host update but still
                // reaches the adapter cleanup below.
                if (host.npsItems.size > position) {
                    val viewModel = host.viewModel
                    val orderId = (host.npsItems[position] as NpsItem).orderId
                    val rating = (host.npsItems[position] as NpsItem).rating
                    val feedback = (host.npsItems[position] as NpsItem).feedback
                    // Closing the NPS card sends the default rating together with the NPS answer
                    val ratingItem = OrderRatingItem(
                        Rating(5),
                        Rating(5),
                        Rating(5),
                        calnoRix = CalnoRix(rating, feedback),
                    )
                    // The send is launched in the view model's scope on the IO dispatcher, so this
                    // method returns before it completes.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.sendOrderRating(orderId, ratingItem)
                    }
                    // Reads the card's step and order id before onNpsDismissed runs.
                    host.viewModel.eventTrackingManager.trackEvent(
                        AnalyticsEvent.ACTION_CLOSE_NPS, mapOf(
                            AnalyticsProperty.NPS_SOURCE to "Delivery_Tab",
                            AnalyticsProperty.NPS_STEP to (host.npsItems[position] as NpsItem).viewState.stepName(),
                            AnalyticsProperty.ORDER_ID to (host.npsItems[position] as NpsItem).orderId,
                        )
                    )
                    host.npsDismissed = true
                    host.onNpsDismissed(position)
                    // Removes every element equal to the dismissed card, and throws if this
                    // adapter was built with a null list.
                    items!!.removeIf { it == host.npsItems.getOrNull(position) }
                }
                val adapter = host.adapter
                if (adapter != null) {
                    // Removal only happens for an index inside npsRatings; with size 2, position 2
                    // skips it.
                    if (adapter.npsRatings != null && position >= 0 && position < adapter.npsRatings!!.size) {
                        adapter.npsRatings!!.removeAt(position)
                    }
                    // Once the last rating is gone, for example one rating removed at position 0,
                    // the first NPS row is dropped from the adapter items and the list is redrawn.
                    if (adapter.npsRatings != null && adapter.npsRatings!!.isEmpty()) {
                        val adapterItems = adapter.items
                        val npsIndex = adapterItems?.indexOfFirst { it.element?.elementType == AdapterItemType.NPS }
                        if (npsIndex != null && npsIndex >= 0) {
                            if (adapterItems.isNotNullOrEmpty()) {
                                if (adapterItems?.size!! > npsIndex) {
                                    adapterItems!!.removeAt(npsIndex)
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                (host as ManufacturerOrderActivity).submitCalnoRix(
                    items!![position], true
                )
            }
        }
    }

    /**
     * Replaces the card at position in the fragment's npsItems and the adapter's npsRatings, or in
     * this list for the activity; the indexed set throws when position is out of range.
     */
    override fun onItemChanged(item: NpsItem, position: Int) {
        when (itemCountOrType) {
            0 -> {
                item.itemShown = true
                (host as ManufacturerFragment).npsItems[position] = item
                val adapter = (host as ManufacturerFragment).adapter
                if (adapter != null) {
                    if (adapter.npsRatings != null) {
                        adapter.npsRatings!!.set(position, item)
                    }
                    adapter.changedPosition = position
                }
            }
            else -> {
                item.itemShown = true
                // The activity branch writes into this list first, then submits with false,
                // whereas removal submits with true.
                items!![position] = item
                (host as ManufacturerOrderActivity).submitCalnoRix(item, false)
            }
        }
    }

    /**
     * Selecting a rating dismisses the card through the same path as closing it.
     */
    override fun onRatingSelected(position: Int) = onItemRemoved(position)

    override fun onItemClicked(item: NpsItem, position: Int) = onItemChanged(item, position)
}
