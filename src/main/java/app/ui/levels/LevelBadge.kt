/*
 * Renders a level number centred over a badge image inside a square box. The box size, image, text
 * style and text colour all depend on the ordinal of the ActivityComponent type. When decoration
 * is requested, an extra image is drawn over the badge. That image is shifted by random padding
 * that is remembered, so it keeps its place across recompositions.
 */
package app.ui.levels

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography
import kotlin.random.Random

/**
 * Level 10 gets the same badge drawable for every type. Any other level uses a drawable chosen by
 * type, and the number is only printed, so any Int is accepted.
 */
@Composable
fun drawLevelBadge(
    modifier: Modifier = Modifier,
    type: ActivityComponent = ActivityComponent.PROFILE,
    level: Int,
    showDecoration: Boolean = false,
) {
    // Badge variants follow the declaration order of ActivityComponent
    val size =
        when (type.ordinal) {
            // Ordinal 0 gives a 48dp box, ordinal 1 gives 32dp, and every later constant gets
            // 24dp.
            0 -> 48f
            1 -> 32f
            else -> 24f
        }
    val badge =
        when (type.ordinal) {
            0 -> if (level == 10) 2131231123 else 2131231126
            1 -> if (level == 10) 2131231123 else 2131231125
            else -> if (level == 10) 2131231123 else 2131231124
        }
    val textStyle =
        when (type.ordinal) {
            0 -> AppTypography.badgeNumberLarge
            else -> AppTypography.badgeNumber
        }
    val textColor =
        when (type.ordinal) {
            // Only ordinal 2 uses the small-badge text colour; ordinals above 2 fall back to the
            // primary colour, like 0 and 1.
            2 -> AppColors.badgeTextSmall
            else -> AppColors.textPrimary
        }
    // mod sets both the range and the step of the random decoration offsets below.
    val mod =
        when (type.ordinal) {
            0 -> 3
            else -> 2
        }
    // Children are drawn in order, so the centred number is painted over the centred badge image.
    Box(modifier = modifier.size(size.dp)) {
        Image(
            painter = painterResource(badge),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
        )
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = level.toString(),
            style = textStyle.copy(color = textColor, textAlign = TextAlign.Center),
        )
        if (showDecoration) {
            val decoration =
                when (type.ordinal) {
                    0 -> 2131231127
                    1 -> 2131231129
                    else -> 2131231128
                }
            // Decoration is shifted by a random offset towards one side horizontally and vertically
            val br = remember(mod) { (Random.nextInt(0, 100) % mod + 1) * mod }
            // Each offset is (r % mod + 1) * mod. For mod 3 this gives 3, 6 or 9 dp; for mod 2 it
            // gives 2 or 4 dp. br and bl are drawn independently, and both are recomputed only if
            // mod changes.
            val bl = remember(mod) { (Random.nextInt(0, 100) % mod + 1) * mod }
            // tr sends br to the top (0) or bottom (1), and tl sends bl to the start (0) or end
            // (1), so each axis pads only one side.
            val tr = remember { Random.nextInt(0, 100) % 2 }
            val tl = remember { Random.nextInt(0, 100) % 2 }
            // The padding is added on one side of a centred image, so the image moves away from
            // that side within the box.
            Image(
                painter = painterResource(decoration),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(
                            start = (if (tl == 0) bl else 0).toFloat().dp,
                            top = (if (tr == 0) br else 0).toFloat().dp,
                            end = (if (tl == 1) bl else 0).toFloat().dp,
                            bottom = (if (tr == 1) br else 0).toFloat().dp,
                        ),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
