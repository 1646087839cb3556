/*
 * Appends a rounded rectangle to a path, with its salient part inset vertically by the Dp height
 * held in shared state, which is read fresh on each call.
 */
package app.rewards

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.ui.util.appendRoundedRectPath

class SpecialRewardShape(
    private val radius: Float,
    private val height: MutableState<Dp>
) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(
        path: Path,
        size: Size,
        layoutDirection: LayoutDirection
    ) {
        // Dp is converted to pixels by hand with the system display density, e.g. 40 dp at density
        // 2.0 gives 80 px.
        val px = height.value.value * Resources.getSystem().displayMetrics.density
        
        path.appendRoundedRectPath(
            size = size,
            cornerRadius = radius,
            salientRadius = radius,
            salientVerticalInset = px
        )
    }
}
