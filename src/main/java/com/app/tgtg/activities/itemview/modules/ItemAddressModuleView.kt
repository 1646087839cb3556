/*
 * Wraps the item address layout as an item view module: either constructor inflates
 * ItemAddressModuleBinding into this view, so binding is ready once construction returns.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.ItemAddressModuleBinding
import app.itemview.BaseItemView

class ItemAddressModuleView : BaseItemView {
    /**
     * Assigned in both constructors, so it is never left unset.
     */
    var binding: ItemAddressModuleBinding

    constructor(context: Context) : super(context) {
        binding = ItemAddressModuleBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemAddressModuleBinding.inflate(LayoutInflater.from(context), this)
    }
}
