/*
 * Draws a tappable gift icon that pulses without end, scaling from 1 to 1.1 and back. A second
 * overload takes a Composer and changed flags and hands the same content to callComposable, for
 * callers outside Compose.
 */
package app.ui.item

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R

/** A gift box of [size] dp that keeps swelling and shrinking a little; tapping it runs [onClick]. */
@Composable
fun RewardBoxAnimation(size: Float, onClick: () -> Unit) {
    val transition = rememberInfiniteTransition(label = "rewardBox")
    // tween(600) with RepeatMode.Reverse runs 600 ms up to 1.1 and 600 ms back down, so one full
    // pulse takes 1.2 s.
    val scale = transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(tween(600), RepeatMode.Reverse),
        label = "rewardBoxScale",
    )
    // The click sits on the full-width padded Box, so the whole row answers a tap, not only the
    // icon.
    Box(Modifier.fillMaxWidth().padding(16.dp).clickable { onClick() }, contentAlignment = Alignment.Center) {
        // scale changes only the drawing, not the measured size: at size 100 the icon takes 100 dp
        // of layout but is drawn up to 110 dp, so the pulse never moves its neighbours.
        Image(
            painter = painterResource(R.drawable.app_gift_icon),
            contentDescription = null,
            modifier = Modifier.size(size.dp).scale(scale.value),
        )
    }
}

/** [RewardBoxAnimation] in its lowered form. */
@JvmName("RewardBoxAnimationLowered")
fun RewardBoxAnimation(size: Float, onClick: Function0<*>, composer: Composer, changed: Int) =
    callComposable(composer, changed) { RewardBoxAnimation(size) { onClick.invoke() } }
