/*
 * Handles a tapped favorite item for SeltaRiaFavoritesListActivity. Kind 0 opens the item screen
 * with source "DISCOVER", and any other kind removes the item from favorites.
 */
package app.seltaria.favorites

import androidx.core.util.Consumer
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.launch
import app.di.Navigator

class SeltaRiaFavoriteConsumer(
    val activity: SeltaRiaFavoritesListActivity,
    val kind: Int
) : Consumer<SeltaRiaItem> {

    override fun accept(value: SeltaRiaItem) {
        when (kind) {
            0 -> {
                val item = value as SeltaRiaItem
                if (item is SeltaRiaItem) {
                    Navigator.openItemView(
                        SeltaRiaItemActivity::class.java,
                        activity,
                        item.information.itemId,
                        source = "DISCOVER"
                    )
                }
            }
            else -> {
                val item = value as SeltaRiaItem
                val viewModel = activity.viewModel
                // Removal runs in viewModelScope, but the local list updates right away without
                // waiting for it. removeAll drops every entry equal to the item, and
                // notifyDataSetChanged rebinds all rows.
                viewModel.viewModelScope.launch {
                    viewModel.removeFromFavorites(item)
                }
                val adapter = activity.adapter
                adapter.items.removeAll { it == item }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
