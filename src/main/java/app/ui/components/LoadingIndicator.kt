/*
 * Draws a 40dp primary-coloured circular progress spinner.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The spinner shown while a list loads. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The padding comes before size, so the 40dp spinner sits inside a 16dp margin, taking up 72dp
    // in each direction.
    CircularProgressIndicator(modifier = modifier.padding(16.dp).size(40.dp), color = AppColors.primary)
}
