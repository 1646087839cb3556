package app.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.ui.components.callComposable
import app.ui.util.showNavigationScaffold
import factories.Screens

object OrderHistoryRoute {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: OrderHistoryRoute = this

    /** The destination's content in lowered form (scope, entry, composer, changed), as ComposableHolder wraps it. */
    val content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit = { _, _, composer, changed ->
        callComposable(composer, changed) { Content() }
    }

    @Composable
    private fun Content() {
        val vmOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        val vm = viewModel<OrderHistoryViewModel>(vmOwner, factory = Screens.viewModelFactory(vmOwner, currentComposer))
        showNavigationScaffold(vm = vm)
    }
}
