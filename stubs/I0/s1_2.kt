package I0

import androidx.compose.ui.platform.ViewCompositionStrategy

object s1_2 {
    @JvmField val a: ViewCompositionStrategy = ViewCompositionStrategy.Default
    @JvmField val b: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    @JvmField val c: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindow
}
