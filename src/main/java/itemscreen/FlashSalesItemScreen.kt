package itemscreen

import androidx.compose.runtime.Composer
import app.flashsale.ui.SeltaRiaItemCard
import app.ui.components.callComposable
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.flow.StateFlow

/** The flash-sale item screen, as the lowered item-screen content calls it. */
object FlashSalesItemScreen {
    /**
     * [margins] is the window insets flow; [onSelection] gets the index of a tapped section and
     * [onBannerClick] whether the banner is now expanded, with the item.
     */
    @JvmStatic
    fun render(
        item: SeltaRiaItem,
        isFavorite: Boolean,
        isLoading: Boolean,
        margins: StateFlow<*>,
        onFavoriteClick: () -> Unit,
        onReserve: (BasicItem) -> Unit,
        onStoreClick: () -> Unit,
        onAllergensClick: () -> Unit,
        onSelection: (Any?) -> Unit,
        onBack: () -> Unit,
        onBannerClick: (Boolean, BasicItem) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        SeltaRiaItemCard(
            item = item,
            isFavorite = isFavorite,
            isLoading = isLoading,
            margins = margins,
            onFavoritesClick = onFavoriteClick,
            startReserve = onReserve,
            goToStoreView = onStoreClick,
            showAllergyInfo = onAllergensClick,
            trackOnClick = onSelection,
            onBackPressed = onBack,
            trackOnClickExpandBanner = { _, expanded -> onBannerClick(expanded, item) },
        )
    }
}
