package I0

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

object L0_2 {
    @JvmField val a: (InspectorInfo) -> Unit = NoInspectorInfo
}
