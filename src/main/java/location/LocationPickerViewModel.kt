package location

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView

/** A view added straight to the window manager that hosts a composable; [release] disposes that composable. */
open class LocationPickerViewModel(context: Context) : FrameLayout(context) {
    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val composeView = ComposeView(context).also { addView(it) }

    fun release() = composeView.disposeComposition()
}
