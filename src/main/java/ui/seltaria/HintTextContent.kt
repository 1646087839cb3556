/*
 * Content lambda with an AnimatedVisibilityScope receiver, showing a localized hint string in the
 * theme's hint colour and typography.
 */
package ui.seltaria

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/**
 * The two padding calls add up: 16 + 4 gives 20 dp at the start, with 8 dp at the top, 16 dp at
 * the end and 16 dp at the bottom.
 */
val HintTextContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        modifier = Modifier
            .padding(16.dp, 8.dp, 16.dp, 16.dp)
            .wrapContentHeight()
            .padding(start = 4.dp),
        text = stringResource(R.string.pro_ganova_act_macros_disable_hint),
        color = AppColors.hintText,
        style = AppTypography.hint
    )
}
