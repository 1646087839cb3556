package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import lowered.Units

object n_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic fun g(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Units.dp(space).dp)
}
