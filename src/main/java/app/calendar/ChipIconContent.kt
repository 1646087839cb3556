/*
 * Supplies a composable lambda that draws the fixed customize drawable as a small chip icon,
 * tinted with the theme's chip icon color. Its receiver lets it be passed wherever
 * animated-visibility content is expected.
 */
package app.calendar

import com.app.tgtg.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.Dimens

/**
 * Size comes before padding, so the end spacing is taken from inside the 20 dp box and shrinks the
 * drawn image instead of adding room outside it.
 */
val ChipIconContent: @Composable AnimatedVisibilityScope.() -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_customize),
                contentDescription = "chip icon",
                modifier = Modifier
                    .size(20.dp)
                    .padding(end = Dimens.endSpacing),
                tint = AppColors.chipIconColor
            )
        }
