package allergenscreen

import allergens.AllergensClosed
import allergens.AllergensFailed
import allergens.AllergensLoading
import allergens.AllergensShown
import allergens.AllergensViewModel
import allergensui.AllergensViews
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import app.ui.components.callComposable

/** The allergens page of a charity order's item. */
object AllergensScreens {

    /**
     * The item's allergen information, or why there is none; closing it marks it closed and runs
     * [onClose], [onDismiss] is the way back; a link in it opens in the browser.
     */
    @Composable
    fun AllergensPage(modifier: Modifier, viewModel: AllergensViewModel, onClose: () -> Unit, onDismiss: () -> Unit) {
        val state = viewModel.state.collectAsState().value
        val uriHandler = LocalUriHandler.current
        Box(modifier.fillMaxSize()) {
            when (state) {
                AllergensLoading -> AllergensViews.loading(currentComposer, 0)
                AllergensFailed -> AllergensViews.error(currentComposer, 0)
                AllergensShown -> {
                    val info = viewModel.info
                    if (info == null) {
                        AllergensViews.error(currentComposer, 0)
                    } else {
                        AllergensViews.content({ viewModel.close() }, onDismiss, info,
                            { url -> uriHandler.openUri(url as String) }, currentComposer, 0)
                    }
                }
                AllergensClosed -> LaunchedEffect(Unit) { onClose() }
            }
        }
    }

    /** Bit 1 of [defaults] leaves out [modifier]. */
    @JvmStatic
    fun allergensPage(
        modifier: Modifier?,
        viewModel: AllergensViewModel,
        onClose: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        AllergensPage(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, viewModel, onClose, onDismiss)
    }
}
