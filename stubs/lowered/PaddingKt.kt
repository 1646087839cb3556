package lowered

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** PaddingKt's compiled statics (the file facade Kotlin source can't name); sizes in dp (Float or Dp), bit i of defaults leaves argument i at 0. */
object PaddingKt {
    @JvmStatic
    fun padding(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        modifier.padding(Units.dp(start).dp, Units.dp(top).dp, Units.dp(end).dp, Units.dp(bottom).dp)

    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, defaults: Int): Modifier =
        modifier.padding(
            (if (defaults and 1 != 0) 0f else Units.dp(start)).dp,
            (if (defaults and 2 != 0) 0f else Units.dp(top)).dp,
            (if (defaults and 4 != 0) 0f else Units.dp(end)).dp,
            (if (defaults and 8 != 0) 0f else Units.dp(bottom)).dp,
        )

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Any): Modifier = modifier.padding(Units.dp(all).dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Any, vertical: Any, defaults: Int): Modifier =
        modifier.padding(
            horizontal = (if (defaults and 1 != 0) 0f else Units.dp(horizontal)).dp,
            vertical = (if (defaults and 2 != 0) 0f else Units.dp(vertical)).dp,
        )
}
