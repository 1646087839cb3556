/*
 * Builds a full-size card for the top level: a clickable image in the top-end corner, over a
 * centred column holding an illustration and four centred texts. The click callback stored in the
 * class reaches the corner image through a composed modifier. That lets a composable helper
 * remember an interaction source for each modified element.
 */
package app.ui.levels

import com.app.tgtg.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import theme.AppTypography

internal class LevelCardContent(
    private val kind: Int,
    private val onClick: () -> Unit,
) {
    @Composable
    fun drawCard(scope: ColumnScope) {
        // Children are drawn in order, so the full-size column is painted over the corner image.
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            Image(
                painter = painterResource(R.drawable.image_container),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(dimensionResource(2131166120))
                        .align(Alignment.TopEnd)
                        .composed { drawClickable(this) },
            )
            // Start, end and bottom share one inset, while top uses a separate dimension.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .align(Alignment.Center)
                        .padding(
                            start = dimensionResource(2131166122),
                            top = dimensionResource(2131166126),
                            end = dimensionResource(2131166122),
                            bottom = dimensionResource(2131166122),
                        ),
            ) {
                Image(
                    painter = painterResource(R.drawable.baby_chick),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
                // The title and the top-level line get top spacing, the description sits directly
                // under the title, and the last line is padded above and below with the same
                // dimension.
                Text(
                    modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(2131166120)),
                    text = stringResource(R.string.level_elite),
                    style = AppTypography.title.copy(color = AppColors.textPrimary, textAlign = TextAlign.Center),
                )
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.level_elite_description),
                    color = AppColors.textSecondary,
                    style = AppTypography.body.copy(textAlign = TextAlign.Center),
                )
                Text(
                    modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(2131166120)),
                    text = stringResource(R.string.level_elite_top_level),
                    style = AppTypography.subtitle.copy(color = AppColors.textPrimary, textAlign = TextAlign.Center),
                )
                Text(
                    modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(2131166120)),
                    text = stringResource(R.string.level_elite_maintain_level),
                    style = AppTypography.subtitle.copy(color = AppColors.textPrimary, textAlign = TextAlign.Center),
                )
            }
        }
    }

    /**
     * Runs inside composed, so the remember below belongs to the element carrying the modifier
     * rather than to the drawCard call site.
     */
    @Composable
    private fun drawClickable(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null removes visual press feedback, and the remembered source gives
        // clickable the same instance on every recomposition.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
    }
}
