package animation

import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset

/** An offset that slides to [target] whenever it changes. */
@Composable
fun animatedOffset(target: IntOffset): State<IntOffset> = animateIntOffsetAsState(target, label = "offset")
