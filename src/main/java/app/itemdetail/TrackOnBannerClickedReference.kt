/*
 * Turns each banner click into a tracking coroutine, TrackBannerClickCoroutine, launched in the
 * view model's scope with the flag and item passed along.
 */
package app.itemdetail

import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.item.response.BasicItem
import app.coroutines.CoroutineLauncher

class TrackOnBannerClickedReference(private val viewModel: ItemDetailViewModel): Function2<Boolean, BasicItem, Unit> {
    override fun invoke(isSeltaRia: Boolean, basicItem: BasicItem) {
    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, TrackBannerClickCoroutine(viewModel, isSeltaRia, basicItem, null), 3)
    }
}
