package app.itemdetail

import app.userstate.AppPreferences
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the flash sale's favourite state, already flipped on screen, to the server. On success the
 * item takes it and the favourites are marked changed; on failure the screen flips back.
 */
class UpdateFavoriteCoroutine(
    private val viewModel: ItemDetailViewModel,
    private val item: SeltaRiaItem,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favorite = viewModel.mutableIsFavorite.value ?: return
        viewModel.itemRepository.toggleFavorite(item, favorite)
            .onSuccess {
                item.changeFavorite(favorite)
                AppPreferences.markFavoritesChanged()
            }
            .onFailure { viewModel.mutableIsFavorite.value = !favorite }
    }
}
