/*
 * Wraps a BaseStoreView as a RecyclerView view holder so a list can show it.
 */
package app.store.view

import androidx.recyclerview.widget.RecyclerView
import app.store.view2.BaseStoreView

class StoreItemDecoratorWrapper(
    val base: BaseStoreView
) : RecyclerView.ViewHolder(base)
