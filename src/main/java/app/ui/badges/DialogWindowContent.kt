/*
 * Renders a dialog's body as a full-width card pinned to the top of the dialog window. The inner
 * content is delegated to ComposeContentFunction with the dismiss callback, title and message. The
 * invoke operator must run inside a dialog, since it reads the window from the hosting view.
 */
package app.ui.badges

import android.view.Gravity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.window.DialogWindowProvider
import theme.AppColors

class DialogWindowContent(
    val modifier: Modifier,
    val onDismiss: () -> Unit,
    val title: String,
    val message: String,
) {
    @Composable
    operator fun invoke() {
        // The cast below assumes the composition is hosted in a dialog window; anywhere else it
        // fails with an exception.
        val view = LocalView.current
        // Anchor the dialog window to the top of the screen.
        (view.parent as DialogWindowProvider).window.setGravity(Gravity.TOP)

        // Vertical padding is the sum of two dimension resources, one of which is also the
        // horizontal padding.
        val m1 = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = dimensionResource(2131166122),
                vertical = dimensionResource(2131166144) + dimensionResource(2131166122),
            )

        Card(
            modifier = m1,
            shape = RoundedCornerShape(16),
            colors = CardDefaults.cardColors(containerColor = AppColors.background),
        ) { ComposeContentFunction(onDismiss, title, message)(this) }
    }
}
