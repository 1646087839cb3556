/*
 * Shows the bag image only while the caller's shared flag is true, and animates it in and out with
 * the default AnimatedVisibility enter and exit transitions whenever the flag changes.
 */
package app.coroutines

import com.app.tgtg.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
internal fun BoxScope.AnimatedBagContent(isLogoColorfull: MutableState<Boolean>) {
  // Reading the state's value here means a change made by the caller recomposes this block.
  AnimatedVisibility(
    visible = isLogoColorfull.value,
  ) {
    Image(
      painter = painterResource(R.drawable.blob_logo_imagenotfound_disabled),
      contentDescription = "CharityBag",
      modifier = d_2.s(
        d_2.d(
          Modifier,
          1f,
        ),
      ),
      contentScale = androidx.compose.ui.layout.ContentScale.FillWidth,
    )
  }
}
