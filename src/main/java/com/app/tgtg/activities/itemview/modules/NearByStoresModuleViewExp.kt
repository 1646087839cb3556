/*
 * Shows a horizontal carousel of nearby-store items next to the current item and reports which of
 * them are seen. setData drops the item this view already shows, builds an ItemAdapter whose
 * favourite clicks go to onFavoriteClick, swaps in a fresh scroll listener, sets the title texts
 * and tracks impressions for the rows on screen. trackVisibleImpressions needs the adapter and
 * impressionHelper that setData assigns, so it must not run before setData has been given a
 * non-empty list. Close clicks are forwarded to onCloseButtonClicked.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.ListScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.ContextType
import app.analytics2.Impression
import app.databinding.NearByStoresModuleBinding
import app.itemview.BaseItemView
import app.itemview.ItemAdapter
import app.parcel.DisplayParameters
import app.util.ImpressionTracker
import extensions.isNotNullOrEmpty
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.Item

class NearByStoresModuleViewExp : BaseItemView {
    var binding: NearByStoresModuleBinding
    var onFavoriteClick: ((DisplayParameters) -> Unit)? = null
    var onCloseButtonClicked: (() -> Unit)? = null
    var impressionListener: ((Impression) -> Unit)? = null
    lateinit var impressionHelper: ImpressionTracker
    private lateinit var adapter: ItemAdapter
    /**
     * Held so that the previous listener can be removed before a new one is attached on each
     * setData call.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    val listSource: ContextType = ContextType.RECOMMENDATIONS

    var initImpression: Boolean = true


    /**
     * The horizontal LinearLayoutManager set here is the one trackVisibleImpressions casts back
     * to.
     */
    constructor(context: Context) : super(context) {
        binding = NearByStoresModuleBinding.inflate(LayoutInflater.from(context), this)
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager

        binding.closeButton.setOnClickListener {
            onCloseButtonClicked?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = NearByStoresModuleBinding.inflate(LayoutInflater.from(context), this)
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager

        binding.closeButton.setOnClickListener {
            onCloseButtonClicked?.invoke()
        }
    }

    fun trackVisibleImpressions() {
        // Use impressionHelper to track visible items for impression
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // NO_POSITION means nothing is laid out yet, for example before the first layout pass, so
        // no impressions are sent.
        if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION || firstVisible > lastVisible)
            return

        // Tracking runs once for the visible range
        run {
            val visibleLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // Each impression the tracker reports is passed on to impressionListener, if one is
            // set.
            impressionHelper.trackVisibleItems(
                adapter.items,
                visibleLayoutManager,
                listSource
            ) { impression ->
                impressionListener?.invoke(impression)
            }
        }
    }

    fun getData(): List<Item>? {
        return null
    }

    fun setData(data: List<BasicItem>, impressionHelper: ImpressionTracker) {
        this.impressionHelper = impressionHelper
        val items = arrayListOf<BasicItem>()
        data.forEach {
            // Skip the item this view is currently shown for
            val itemId = it.information.itemId
            val currentItemId = this.item?.information?.itemId
            when {
                // For example, if the current item id is 7, an incoming item with id 7 is dropped
                // and the rest are kept; with no current item, nothing is dropped.
                currentItemId != null && itemId == currentItemId -> {}
                else -> items.add(it)
            }
        }

        // An empty result leaves the previous adapter, listener and texts untouched.
        if (items.isNotNullOrEmpty()) {
            adapter = ItemAdapter(items) { store ->
                onFavoriteClick?.invoke(store)
            }
            binding.recyclerView.adapter = adapter
            // Removing the old listener first keeps repeated setData calls from stacking listeners
            // on the list.
            scrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
            scrollListener = ListScrollListener(this, 2).also { binding.recyclerView.addOnScrollListener(it) }

            binding.titleView.text = context.getText(2132018282)
            binding.subtitleView.text = context.getText(2132018281)
            // Called right away so that rows already on screen are tracked without waiting for a
            // scroll.
            trackVisibleImpressions()
        }
    }
}
