package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lowered.Units

object d_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /**
     * Both minimums always come from the arguments, so neither can be left Dp.Unspecified, which
     * is the default that the public defaultMinSize uses for each.
     */
    @JvmStatic fun a(modifier: Modifier?, minWidth: Any, minHeight: Any): Modifier =
        modifier!!.defaultMinSize(Dp(Units.dp(minWidth)), Dp(Units.dp(minHeight)))

    @JvmStatic fun b(modifier: Modifier?, fraction: Float): Modifier = modifier!!.fillMaxHeight(fraction)

    @JvmStatic fun d(modifier: Modifier?, fraction: Float): Modifier = modifier!!.fillMaxWidth(fraction)

    @JvmStatic fun e(modifier: Modifier?, fraction: Float): Modifier = modifier!!.fillMaxSize(fraction)

    @JvmStatic fun f(modifier: Modifier?, height: Any): Modifier = modifier!!.height(Units.dp(height).dp)

    @JvmStatic fun i(modifier: Modifier?, height: Any): Modifier = modifier!!.requiredHeight(Units.dp(height).dp)

    @JvmStatic fun m(modifier: Modifier?, width: Any): Modifier = modifier!!.requiredWidth(Units.dp(width).dp)

    @JvmStatic fun h(modifier: Modifier?, min: Any, max: Any, defaults: Int): Modifier =
        modifier!!.heightIn(if (defaults and 1 != 0) Dp.Unspecified else Dp(Units.dp(min)), if (defaults and 2 != 0) Dp.Unspecified else Dp(Units.dp(max)))

    @JvmStatic fun n(modifier: Modifier?, size: Any): Modifier = modifier!!.size(Units.dp(size).dp)

    @JvmStatic fun q(modifier: Modifier?, width: Any): Modifier = modifier!!.width(Units.dp(width).dp)

    @JvmStatic fun s(modifier: Modifier?): Modifier = modifier!!.wrapContentHeight()

    /**
     * A null alignment falls back to CenterHorizontally here, though the public wrapContentWidth
     * takes no null. The unbounded flag is never passed, so it is always false. Method t handles
     * wrapContentSize the same way, falling back to Center.
     */
    @JvmStatic fun u(modifier: Modifier?, alignment: Alignment.Horizontal?, defaults: Int): Modifier =
        modifier!!.wrapContentWidth(if (defaults and 1 != 0 || alignment == null) Alignment.CenterHorizontally else alignment)

    @JvmStatic fun t(modifier: Modifier?, alignment: Alignment?, defaults: Int): Modifier =
        modifier!!.wrapContentSize(if (defaults and 1 != 0 || alignment == null) Alignment.Center else alignment)
}
