package dialogs

import android.app.Dialog
import android.content.Context
import androidx.compose.ui.platform.ComposeView

/** A dialog window showing composable [content]; dismissing it leaves the content to be released. */
open class DismissableDialog(context: Context) : Dialog(context) {
    val content = ReleasableContent(ComposeView(context))

    init {
        setContentView(content.view)
    }
}
