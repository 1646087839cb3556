package app.store.view

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The store preview's bottom-sheet base: a material bottom sheet dialog whose view models come from the app's graph. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = La.J_2.l(this, super.defaultViewModelProviderFactory)
}
