package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * A list of wrapped rows: content rows ([contentViewType]) and a loading row (view type 0) for wrappers of type
 * LOADING. Subclasses create the view holders; binding goes through [BaseViewHolder.bind].
 */
abstract class BaseListAdapter(
    val callback: Any?,
    private val items: ArrayList<FavoriteItemWrapper>?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val contentViewType: Int = 1

    /** Replaces the rows with [list]. */
    fun updateItems(list: List<FavoriteItemWrapper>) {
        val rows = items ?: return
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int =
        if (items?.getOrNull(position)?.type == app.favorites.FavoriteItemWrapper.Type.LOADING) 0 else contentViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder)?.bind(items?.getOrNull(position))
    }
}
