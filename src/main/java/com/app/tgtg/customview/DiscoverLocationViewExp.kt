package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet

/** The location line of the header experiment: the same content, shown in the search bar's place. */
class DiscoverLocationViewExp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DiscoverLocationView(context, attrs, defStyleAttr)
