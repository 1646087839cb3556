/*
 * Draws the splash screen as a timed sequence: a centered logo grows from its start size, a bag
 * image fades in over it, a second bag image then appears inside that, and finally the caller's
 * callback leaves the screen. Three remembered states hold the sequence. One coroutine, started on
 * first composition, writes them in order, and the composables below read them and recompose.
 */
@file:JvmName("SplashScreenKt")

package app.coroutines

import com.app.tgtg.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import kotlinx.coroutines.delay
import androidx.compose.ui.Alignment
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.EaseInOut

/**
 * This is the logo's size on the first frame. The grow animation multiplies it by a factor running
 * from 1 to 8, so the logo ends at 592.dp.
 */
val LogoStartSize = 74.dp

@Composable
fun SplashScreen(
  modifier: Modifier = Modifier,
  goToMainScreen: () -> Unit,
) {
  val logoSize = remember { mutableStateOf(LogoStartSize) }
  val isLogoVisible = remember { mutableStateOf(false) }
  val isLogoColorfull = remember { mutableStateOf(false) }

  // Grow the logo, reveal the bag, switch it to color, then leave the splash screen.
  LaunchedEffect(Unit) {
    // With the 200 ms start delay, the growth finishes about 1.6 s after the effect starts. The
    // whole sequence up to navigation takes about 4.2 s.
    val starSpecs = tween<Float>(
      durationMillis = 1400,
      delayMillis = 200,
      easing = LinearOutSlowInEasing,
    )
    animate(
      1f,
      8f,
      animationSpec = starSpecs,
    ) { value, _ -> logoSize.value = LogoStartSize * value }

    isLogoVisible.value = true
    // The 600 ms pause matches the bag's fade-in, so the next image appears only once the bag is
    // fully shown.
    delay(600)
    isLogoColorfull.value = true
    delay(2000)
    // The effect is keyed on Unit, so it runs once while the screen stays composed. If the screen
    // leaves composition first, the coroutine is cancelled and this call never happens.
    goToMainScreen()
  }

  Box(
    modifier = modifier
      .background(AppColors.SplashBackground, RectangleShape)
      .then(d_2.c),
  ) {
    Image(
      painter = painterResource(R.drawable.blob_logo_imagenotfound),
      contentDescription = "CharityBlob",
      modifier = d_2.f(
        d_2.d(Modifier.align(Alignment.Center), 1f),
        logoSize.value,
      ),
      contentScale = androidx.compose.ui.layout.ContentScale.FillHeight,
    )
    // The bag is centered over the logo, so it appears on top of the logo once the effect sets the
    // visibility flag.
    AnimatedVisibility(
      visible = isLogoVisible.value,
      modifier = Modifier.align(Alignment.Center),
      enter = fadeIn(
        tween(
          durationMillis = 600,
          easing = EaseInOut,
        ),
      ),
    ) {
      AnimatedBagContent(isLogoColorfull)
    }
  }
}
