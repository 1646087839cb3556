package app.discover2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.parcel.DisplayParameters
import com.app.tgtg.model.remote.item.response.BasicItem

/** The narrow store item card: the store, the pickup window and the price. */
class CompactStoreItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseStoreItemView(context, attrs, defStyleAttr) {

    private val content = StoreCardContent(context, compact = true)

    init {
        addView(content.root)
        itemContainer = content.root
    }

    override var item: DisplayParameters?
        get() = super.item
        set(value) {
            super.item = value
            val basicItem = value as? BasicItem ?: return
            content.bind(basicItem)
            content.favorite.setOnClickListener { ItemClickHandler(basicItem, this).invoke(!basicItem.favorite) }
            content.root.setOnClickListener { ItemClickHandler(this, basicItem).invoke(it) }
        }

    companion object {
        /** The favourite toggle of [item] on [view] went to [isFavorite]. */
        @JvmStatic
        fun onToggled(item: BasicItem, view: CompactStoreItemView, isFavorite: Boolean): Any {
            item.favorite = isFavorite
            view.content.bindFavorite(isFavorite)
            view.favoriteOnClickLister?.invoke()
            return Unit
        }

        /** A tap on the card of [item] opens it, as a tap on [view] itself. */
        @JvmStatic
        fun onClicked(view: CompactStoreItemView, item: BasicItem, clicked: View): Any {
            if (view.item === item) view.callOnClick()
            return Unit
        }
    }
}
