package itemlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.favorites.FavoriteItemWrapper

/** A row of a [SingletonComponent] list; [bind] draws the row's wrapper. */
abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: FavoriteItemWrapper?)
}
