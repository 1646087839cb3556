package providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Finds or creates a view model in [store] under a key, with [factory] and [extras] (what viewModels() does). */
class ViewModelStoreProvider(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T =
        ViewModelProvider.create(store, factory, extras)[key, modelClass]
}
