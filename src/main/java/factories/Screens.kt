package factories

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.charity.inventory.InventoryContent
import app.charity.inventory.InventoryViewModel
import app.ui.components.callComposable

/** Screens of the charity graph, called with an explicit composer. */
object Screens {
    /** hiltViewModel's factory for [owner]. */
    @JvmStatic
    fun viewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        lowered.AsyncImages.hiltViewModelFactory(owner, composer)

    /** The inventory of a charity item. */
    @JvmStatic
    internal fun detailScreen(viewModel: InventoryViewModel, onBack: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { InventoryContent(viewModel, onBack) }
}
