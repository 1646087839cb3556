/*
 * Builds a ComposeView, wraps it as releasable content and makes it the popup's view as soon as
 * the window exists.
 */
package location

import android.content.Context
import android.widget.PopupWindow
import androidx.compose.ui.platform.ComposeView
import dialogs.ReleasableContent

/** A popup window showing composable [content]. */
open class LocationPickerView(context: Context) : PopupWindow(context) {
    val content = ReleasableContent(ComposeView(context))

    init {
        contentView = content.view
    }
}
