/*
 * Wraps the sold-out state layout as an item view module. Both constructors inflate
 * SoldOutStateModuleBinding into this view and keep it in binding, and onFavoriteClick is a
 * callback slot the owner can set.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.SoldOutStateModuleBinding
import app.itemview.BaseItemView
import com.app.tgtg.model.remote.item.response.BasicItem

class SoldOutStateModuleView : BaseItemView {
    var binding: SoldOutStateModuleBinding
    /**
     * Takes the BasicItem, and nothing in this class calls it.
     */
    var onFavoriteClick: ((BasicItem) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = SoldOutStateModuleBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = SoldOutStateModuleBinding.inflate(LayoutInflater.from(context), this)
    }

    companion object {
        /** Compose stability marker of the module, as the shared animator listener reads it. */
        const val DEFAULT_INDEX = 0
    }
}
