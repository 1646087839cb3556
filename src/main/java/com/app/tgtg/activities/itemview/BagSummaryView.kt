package com.app.tgtg.activities.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.tgtg.model.remote.item.response.BasicItem

/** The summary of the bag that the item screen shows once checkout closes: store and bag name. */
class BagSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val storeView = TextView(context)
    private val nameView = TextView(context)

    init {
        orientation = VERTICAL
        visibility = View.GONE
        addView(storeView)
        addView(nameView)
    }

    /** Fills in the bag the screen shows and fades the summary in. */
    fun show() {
        val item: BasicItem? = (context as? ItemViewActivity)?.viewModel?.item?.value
        storeView.text = item?.store?.storeNameAndBranch ?: ""
        nameView.text = item?.displayName ?: ""
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(250L).start()
    }
}
