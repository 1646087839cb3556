/*
 * Hosts the rating module layout and collects InfoRowView rows in a private list, which
 * reasonViews exposes in insertion order; addItem and addReason both append to it.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.ItemRatingModuleBinding
import app.itemview.BaseItemView
import app.payment.dialog.InfoRowView

class ItemRatingModuleView : BaseItemView {
    var binding: ItemRatingModuleBinding
    /**
     * Rows are only recorded here, and nothing in this class attaches them to the layout.
     */
    private val items = mutableListOf<InfoRowView>()

    constructor(context: Context) : super(context) {
        binding = ItemRatingModuleBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemRatingModuleBinding.inflate(LayoutInflater.from(context), this)
    }

    fun addItem(item: InfoRowView) {
        items.add(item)
    }

    /** The positive rating reasons collected so far, in the order they were added. */
    val reasonViews: List<InfoRowView>
        get() = items

    /**
     * Same as addItem.
     */
    fun addReason(item: InfoRowView) = addItem(item)

}
