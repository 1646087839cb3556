// Stands for Hilt's DefaultViewModelFactories: hands on to the app's factories.EntryPointAccessor,
// because the view-model components here are the app's own classes.
package La

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import factories.EntryPointAccessor

object J_2 {
    @JvmStatic
    fun l(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        EntryPointAccessor.fragmentFactory(fragment, delegate)
}
