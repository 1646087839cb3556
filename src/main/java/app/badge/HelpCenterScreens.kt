package app.badge

import androidx.lifecycle.ViewModelProvider
import app.helpcenter.OrderAction
import app.injection.BaseFragment

/** The help center's view model, which every screen of the center shares through its activity. */
internal fun BaseFragment.viewModel(): OrderAction = ViewModelProvider(requireActivity())[OrderAction::class.java]
