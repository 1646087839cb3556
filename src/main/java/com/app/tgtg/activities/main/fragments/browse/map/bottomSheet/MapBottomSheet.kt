package com.app.tgtg.activities.main.fragments.browse.map.bottomSheet

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.badges.ComposeLambda
import app.navigation.openItemDetails
import app.ui.components2.MapBottomSheetData
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * The sheet over the browse map: the items of the tapped pin, or the full list of what is on the
 * map. Setting [sheetData] redraws it; null hides its content.
 */
class MapBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    var sheetData: MapBottomSheetData? by mutableStateOf(null)

    /** The gap kept above the fully opened sheet. */
    var topOffset: Float = 0f

    /** Closes the sheet; the map fragment replaces it to also reset its own state. */
    var hideBottomSheet: () -> Unit = { sheetData = null }

    /** Runs when the user focuses the order shown in the sheet. */
    var callback: () -> Unit = {}

    /** A tap on the store header of the sheet, with the store; the map fragment sets it. */
    var onHeaderClicked: (Any?) -> Unit = {}

    /** A tap on an item card of the sheet, with the item's id; the map fragment sets it. */
    var onItemCardClicked: ((ItemId) -> Unit)? = null

    /** A tapped item card of the sheet, with the item's id: opens its page unless the map fragment handles it. */
    var onItemClick: (Any?) -> Unit = { itemId ->
        val activity = context as? Activity
        val onCard = onItemCardClicked
        val data = sheetData
        val item = (data?.itemList ?: data?.fullList?.storeItemsList?.flatMap { it as List<*> })?.find { it is BasicItem && ItemId(it.information.itemId) == itemId }
        if (itemId is ItemId && onCard != null) {
            onCard(itemId)
        } else if (item is BasicItem && activity != null) {
            openItemDetails(activity, item.information.itemId, item, "map", item.store.storeId?.value, "Browse_Map", item.store.storeName)
        }
    }

    /** The sheet was swiped up: the pin's items give way to every store on the map. */
    var onSwipeUp: (Any?) -> Unit = {
        val data = sheetData
        if (data?.fullList != null && data.itemList != null) sheetData = data.copy(itemList = null)
    }

    /** The part of the map, from the bottom, that the sheet covers while collapsed (0 before layout). */
    val collapsedSheetFractionValue: Float
        get() {
            val parentHeight = (parent as? android.view.View)?.height ?: 0
            if (parentHeight <= 0 || height <= 0) return 0f
            return ((parentHeight - top).toFloat() / parentHeight).coerceIn(0f, 1f)
        }

    @JvmName("updateOnHeaderClicked")
    fun setOnHeaderClicked(listener: (Any?) -> Unit) {
        onHeaderClicked = listener
    }

    @JvmName("updateOnItemCardClicked")
    fun setOnItemCardClicked(listener: (ItemId) -> Unit) {
        onItemCardClicked = listener
    }

    @JvmName("updateSheetData")
    fun setSheetData(data: MapBottomSheetData?) {
        sheetData = data
    }

    @JvmName("updateTopOffset")
    fun setTopOffset(offset: Int) {
        topOffset = offset.toFloat()
    }

    @Composable
    override fun Content() {
        ComposeLambda(this, 7).invoke(null, currentComposer, 0)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        var stableFlags = 0
    }
}
