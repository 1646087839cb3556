package app.core

import app.discover3.DiscoverFragment
import app.discover3.DiscoverViewModel

/** The discover screen's view model, whose state holds whether the loyalty banner is open. */
internal fun DiscoverFragment.viewModelState(): DiscoverViewModel = viewModel
