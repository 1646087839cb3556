package app.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.ui.util.showNavigationScaffold

object OrderHistoryRoute {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: OrderHistoryRoute = this

    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        val vmOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        val vm = hiltViewModel<OrderHistoryViewModel>(vmOwner)
        showNavigationScaffold(vm = vm)
    }
}
