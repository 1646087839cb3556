package layout

import androidx.compose.foundation.layout.Arrangement as FoundationArrangement

object Arrangements {
    @JvmField val top: FoundationArrangement.Vertical = FoundationArrangement.Top
    @JvmField val bottom: FoundationArrangement.Vertical = FoundationArrangement.Bottom
    @JvmField val center: FoundationArrangement.HorizontalOrVertical = FoundationArrangement.Center
}
