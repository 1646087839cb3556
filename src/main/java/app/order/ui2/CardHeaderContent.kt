/*
 * Draws a single header row with an image, a 16dp gap, a themed text label and a trailing 16dp
 * gap, all vertically centred inside 16dp padding. The image and text are looked up by raw
 * resource ids, and the colour and style come from the app theme objects.
 */
package app.order.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

internal object CardHeaderContent {
    /**
     * Because this is an operator invoke on an object, callers write CardHeaderContent(scope)
     * inside a column as if it were a composable function.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = androidx.compose.ui.Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null content description, accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(2131231397),
                contentDescription = null,
            )
            Spacer(modifier = androidx.compose.ui.Modifier.width(16.dp))
            Text(
                text = stringResource(2132018985),
                color = AppColors.headerText,
                style = AppTypography.body
            )
            // The trailing spacer keeps 16dp after the text, matching the gap before it.
            Spacer(modifier = androidx.compose.ui.Modifier.width(16.dp))
        }
    }
}
