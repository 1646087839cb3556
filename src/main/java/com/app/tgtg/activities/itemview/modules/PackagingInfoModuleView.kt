/*
 * Wraps the packaging layout as an item view module; either constructor inflates PackagingBinding
 * into this view and exposes it through binding.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.PackagingBinding
import app.itemview.BaseItemView

class PackagingInfoModuleView : BaseItemView {

    /**
     * Set by both constructors before they return.
     */
    var binding: PackagingBinding

    constructor(context: Context) : super(context) {
        binding = PackagingBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = PackagingBinding.inflate(LayoutInflater.from(context), this)
    }
}
