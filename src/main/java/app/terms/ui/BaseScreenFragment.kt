package app.terms.ui

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import factories.EntryPointAccessor

/** The sign-in sheets' base: a bottom sheet whose view models are built through the DI factory. */
abstract class BaseScreenFragment : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = EntryPointAccessor.fragmentFactory(this, super.defaultViewModelProviderFactory)
}
