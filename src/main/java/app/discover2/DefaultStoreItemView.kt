package app.discover2

import android.content.Context
import android.util.AttributeSet
import app.parcel.DisplayParameters
import com.app.tgtg.model.remote.item.response.BasicItem

/** A store item card of the Discover rows: the store, the bag, its pickup window, what is left and the price. */
class DefaultStoreItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseStoreItemView(context, attrs, defStyleAttr) {

    private val content = StoreCardContent(context, compact = false)

    init {
        addView(content.root)
        itemContainer = content.root
        content.favorite.setOnClickListener { toggleFavorite() }
    }

    override var item: DisplayParameters?
        get() = super.item
        set(value) {
            super.item = value
            (value as? BasicItem)?.let {
                content.bind(it)
                // The heart follows the item once the server took a tap's change.
                it.setOnFavoriteChangedListener { favorite -> if (item === value) content.bindFavorite(favorite) }
            }
        }

    private fun toggleFavorite() {
        if (item !is BasicItem) return
        favoriteOnClickLister?.invoke()
    }
}
