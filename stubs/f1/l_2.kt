// AndroidViewBinding (androidx.compose.ui:ui-viewbinding) under its shrunk name. That library is not served
// here, so this does what it does on top of AndroidView: inflate the binding once, keep it as the root's
// tag, and run the update on it.
package f1

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.viewbinding.ViewBinding
import app.ui.components.callComposable

object l_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(factory: Any?, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            val inflate = factory as (LayoutInflater, Any?, Boolean) -> ViewBinding
            AndroidView(
                factory = { context ->
                    val binding = inflate(LayoutInflater.from(context), FrameLayout(context), false)
                    binding.root.also { it.tag = binding }
                },
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                update = { view: View -> (update as? (ViewBinding) -> Unit)?.invoke(view.tag as ViewBinding) },
            )
        }
}
