package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.buttons.FilledButton
import app.ui.components.callComposable

/** Lowered entry points shared by several Compose screens. */
object ComposeScreens {
    /** viewModel(modelClass, owner, factory, extras): the owner's instance of [modelClass]. */
    @JvmStatic
    fun createViewModel(
        modelClass: Class<*>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): ViewModel = K8.i_2.T0(modelClass, owner, factory, extras, composer)

    /** A full-width filled button labelled [text]; the unnamed arguments are the defaults the mask selects. */
    @JvmStatic
    fun show(
        modifier: Modifier?, text: String, style: Any?, size: Any?, loading: Boolean, icon: Any?, colors: Any?,
        enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val isEnabled = (defaults and 0x80) != 0 || enabled
        callComposable(composer, changed) {
            FilledButton(modifier = modifier ?: Modifier, text = text, enabled = isEnabled, onClick = onClick)
        }
    }

    /** The same button, always enabled. */
    @JvmStatic
    fun show(
        modifier: Modifier?, text: String, style: Any?, size: Any?, loading: Boolean, icon: Any?, colors: Any?,
        onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        callComposable(composer, changed) { FilledButton(modifier = modifier ?: Modifier, text = text, onClick = onClick) }
    }
}
