package lowered

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** SizeKt's compiled statics (the file facade Kotlin source can't name); sizes in dp (Float or Dp), bit i of defaults leaves argument i unspecified. */
object SizeKt {
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Any, max: Any, defaults: Int): Modifier =
        modifier.widthIn(
            if (defaults and 1 != 0) Dp.Unspecified else Units.dp(min).dp,
            if (defaults and 2 != 0) Dp.Unspecified else Units.dp(max).dp,
        )

    @JvmStatic
    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun size(modifier: Modifier, size: Any): Modifier = modifier.size(Units.dp(size).dp)
}
