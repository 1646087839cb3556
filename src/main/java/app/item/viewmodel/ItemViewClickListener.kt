/*
 * Click handler for the item screen whose constructor type picks the action. Type 0 marks the
 * screen inactive and triggers back navigation, type 1 launches a FavoriteToggler in the view
 * model's scope, type 2 opens a share chooser, and type 3 or any other value posts the pricing
 * popup runnable. Types 1 to 3 read the current item and do nothing when it is null, and type 3
 * also needs dynamic price info.
 */
package app.item.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.launch

class ItemViewClickListener(
    private val activity: ItemViewActivity,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                activity.viewModel.isScreenActive.value = false
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val basicItem = activity.viewModel.item.value as BasicItem?
                if (basicItem != null) {
                    val itemViewModel = activity.viewModel
                    itemViewModel.viewModelScope.launch { FavoriteToggler(itemViewModel, basicItem)() }
                }
            }
            2 -> {
                val basicItem = activity.viewModel.item.value as BasicItem?
                if (basicItem != null) {
                    val sharingService = activity.sharingService
                    // The link is built by appending the item id and a trailing slash; the chooser
                    // gets an empty title.
                    val url = "https://share.foodapp.example/item/" + basicItem.information.itemId + "/"
                    activity.startActivity(Intent.createChooser(sharingService.createShareIntent(url, null), ""))
                }
            }
            3 -> {
                val basicItem = activity.viewModel.item.value as BasicItem?
                val dynamicPriceInfo = basicItem?.information?.dynamicPriceInfo
                if (dynamicPriceInfo != null) {
                    // Posting to the root view makes the popup appear on a later main-thread pass
                    // rather than inside this click.
                    activity.binding.root.post(ItemViewPopupRunnable(activity, 0))
                }
            }
            else -> {
                activity.binding.root.post(ItemViewPopupRunnable(activity, 0))
            }
        }
    }
}
