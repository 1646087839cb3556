/*
 * Runs one of three item-screen actions picked by index. Index 0 toggles the favourite and starts
 * coroutines that save it and track it. Index 1 opens the item's store. Any other index shows an
 * allergens popup. SeltaRiaItemContent creates and remembers one instance per index.
 */
package app.itemdetail

import androidx.lifecycle.viewModelScope
import app.payment.dialog.PopupDialogBuilder
import com.app.tgtg.R
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import app.coroutines.CoroutineLauncher
import app.di.Navigator

class SeltaRiaItemAction(private val activity: SeltaRiaItemActivity, private val item: SeltaRiaItem, private val index: Int): () -> Unit {
    override fun invoke() {
    when (index) {
        0 -> {
            // Flip the favorite state, then persist it and track the change
            val viewModel = activity.viewModel
            val favoriteState = viewModel.mutableIsFavorite
            // The cast throws if the current value is null, so the favourite state must hold a
            // Boolean before the first click.
            favoriteState.setValue(!(favoriteState.value as Boolean))
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, UpdateFavoriteCoroutine(viewModel, item, null), 3)
            val trackingViewModel = activity.viewModel
            // isFavorite is read after the toggle, and both jobs are started in the view model's
            // scope.
            val isFavorite = activity.viewModel.isFavorite.value as Boolean
            CoroutineLauncher.launch(trackingViewModel.viewModelScope, null, null, FavoriteTrackingJob(trackingViewModel, isFavorite, item, null), 3)
        }
        1 -> {
            val store = item.store
            Navigator.openStore(activity, store = store)
        }
        else -> {
                val url = item.information.allergensInfo?.url
            val description = item.information.allergensInfo?.description
            val title = item.information.allergensInfo?.title ?: activity.getString(R.string.itemview_allergens_title)

                // A non-empty description is used first, then a link built from a non-empty url,
                // then a generic text. For example, an empty description with url x fills the
                // format string with an opening anchor to x and a closing anchor.
                val content = when {
                !description.isNullOrEmpty() -> {
                    item.information.allergensInfo?.description
                }
                !url.isNullOrEmpty() -> {
                            val format = activity.resources.getString(R.string.itemview_allergens_desc_1)
                            String.format(format, "<a href='$url'>", "</a>")
                }
                else -> {
                    activity.resources.getString(R.string.itemview_allergens_desc_2)
                }
            }
            PopupDialogBuilder(activity).run {
                this.title = title
                        this.body = content
                        this.animationFile = "star.json"
                        // Links are enabled whenever url is non-empty, even when the description
                        // was chosen as the content.
                        this.linksEnabled = !url.isNullOrEmpty()
                        this.setPrimaryButtonRes(R.string.general_ok)
                        this.createPopup()
            }
        }
    }
    }
}
