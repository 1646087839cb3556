package layout

import androidx.compose.foundation.layout.Arrangement as FoundationArrangement

object Arrangement {
    @JvmField val start: FoundationArrangement.Horizontal = FoundationArrangement.Start
    @JvmField val end: FoundationArrangement.Horizontal = FoundationArrangement.End
    @JvmField val top: FoundationArrangement.Vertical = FoundationArrangement.Top
    @JvmField val bottom: FoundationArrangement.Vertical = FoundationArrangement.Bottom
    @JvmField val center: FoundationArrangement.HorizontalOrVertical = FoundationArrangement.Center
}
