package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Compose UI's platform composition locals. */
object PlatformLocals {
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity
}
