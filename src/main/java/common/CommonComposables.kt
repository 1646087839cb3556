/*
 * Static entry points for callers that supply the composer themselves. createViewModel hands every
 * argument straight to ComposeScreens. webPageDialog wraps an AlertDialog whose body hosts an
 * Android WebView through AndroidView, fixed at 400dp high.
 */
package common

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.components.callComposable
import com.app.tgtg.R

/** Shared composables for callers that pass the composer and changed/default flags themselves. */
object CommonComposables {
    /** viewModel(modelClass, owner, factory, extras): the owner's instance of [modelClass]. */
    @JvmStatic
    fun createViewModel(
        modelClass: Class<*>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer,
    ): ViewModel = app.ui.common.ComposeScreens.createViewModel(modelClass, owner, factory, extras, composer)

    /** A dialog titled [title] showing the web page at [url]; closing it runs [onClose]. Bit 1 of [defaults] leaves [modifier] out. */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun webPageDialog(modifier: Modifier?, title: String, url: String, onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            // onClose serves both the dismiss request (outside tap or back) and the close button,
            // so every way out runs it once.
            AlertDialog(
                onDismissRequest = onClose,
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                title = { Text(title) },
                text = {
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                // JavaScript runs in the loaded page.
                                settings.javaScriptEnabled = true
                                // Setting a plain WebViewClient keeps link navigation inside this
                                // WebView instead of handing the URL to another app.
                                webViewClient = WebViewClient()
                                // The URL loads only in the factory, which runs once, so a later
                                // recomposition with a different url does not reload the page.
                                loadUrl(url)
                            }
                        },
                        modifier = Modifier.fillMaxWidth().height(400.dp),
                    )
                },
                confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.h11_dialog_close)) } },
            )
        }
}
