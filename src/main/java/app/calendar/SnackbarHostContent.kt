/*
 * Gives a snackbar host a content lambda that shows each snackbar as a Material 3 Snackbar, inset
 * by the theme's padding.
 */
package app.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

val SnackbarHostContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
            Snackbar(
                modifier = Modifier.padding(
                    horizontal = Dimens.horizontalPadding,
                    vertical = Dimens.verticalPadding
                )
            ) {
                // Only the message is read from the visuals, so no action button or dismiss
                // control is drawn.
                Text(
                    text = snackbarData.visuals.message,
                )
            }
        }
