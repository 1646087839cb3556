/*
 * Abstract LinearLayout base for item rows that holds the nullable BasicItem the row shows.
 */
package app.itemview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.app.tgtg.model.remote.item.response.BasicItem

abstract class BaseItemView : LinearLayout {
    var item: BasicItem? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
}
