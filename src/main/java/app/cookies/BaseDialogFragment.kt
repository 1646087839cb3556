package app.cookies

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import factories.EntryPointAccessor

/** The consent dialogs' base: their view models are built through the DI factory. */
abstract class BaseDialogFragment : DialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = EntryPointAccessor.fragmentFactory(this, super.defaultViewModelProviderFactory)
}
