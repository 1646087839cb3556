package app.store.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.store.view2.BaseStoreView
import com.app.tgtg.model.remote.item.StoreInformation

/**
 * The store page's list: one row per module view in [items] (details, items, flash sales,
 * address, contact), each bound to [store]. The module views are shown as they are, not recycled.
 */
class ItemChangedCallback(private val store: StoreInformation) : RecyclerView.Adapter<ItemChangedCallback.ModuleHolder>() {
    class ModuleHolder(val module: BaseStoreView) : RecyclerView.ViewHolder(module)

    /** The module views; each is a [BaseStoreView]. */
    val items = ArrayList<Any>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleHolder {
        val module = items[viewType] as BaseStoreView
        (module.parent as? ViewGroup)?.removeView(module)
        return ModuleHolder(module)
    }

    override fun onBindViewHolder(holder: ModuleHolder, position: Int) {
        holder.module.bindStore(store)
    }
}
