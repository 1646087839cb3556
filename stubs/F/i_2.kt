package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement.SpacedAligned (internal): [space] dp between children, the group placed by [alignment]. */
fun i_2(space: Int, rtlMirror: Boolean, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)
