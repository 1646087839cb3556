package com.app.tgtg.activities.flashsales.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The flash sales list's layout manager: rows fill the width and wrap their content. */
class FlashSalesLayoutManager(context: Context) : LinearLayoutManager(context) {

    /** Sets the orientation, under the name its caller uses. */
    fun i1(orientation: Int) = setOrientation(orientation)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
}
