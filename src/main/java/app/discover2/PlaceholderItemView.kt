/*
 * Placeholder card that inflates the discover item layout and sizes its container like other store
 * cards.
 */
package app.discover2

import android.content.Context
import android.util.AttributeSet
import com.app.tgtg.R

class PlaceholderItemView : BaseStoreItemView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        val rootView = inflate(context, R.layout.custom_discover_store_item, this)
        this.itemContainer = rootView.findViewById(R.id.item_container)
        // Sized right after inflating, so the width is set before layout.
        setWidthToCalculatedWidth(context, this.itemContainer)
    }
}
