package app.util

import android.content.Context
import com.app.tgtg.model.remote.item.response.BasicItem

/** Item card title: the store's name, with the bag's name when it has one. */
object ItemCardTitle {
    @JvmStatic fun n(context: Context, item: BasicItem): String {
        val store = item.store.storeName
        val name = item.information.name
        return when {
            store.isNullOrEmpty() -> name
            name.isEmpty() || name == store -> store
            else -> "$store - $name"
        }
    }
}
