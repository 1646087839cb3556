/*
 * Draws one fixed heading text as a lazy list item, using the app's heading colour and typography.
 * Its top padding of 40 dp, against 8 dp below, sets it apart from the items above.
 */
package app.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/**
 * Heading item of a lazy list.
 */
object TextItemContent : @Composable (LazyItemScope) -> Unit {
    @Composable override fun invoke(scope: LazyItemScope) {
        Text(
            text = stringResource(2132017433),
            modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 8.dp),
            color = AppColors.headingText,
            style = AppTypography.heading,
        )
    }

}
