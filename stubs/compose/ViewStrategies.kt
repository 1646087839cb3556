package compose

/** ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed: the composition ends with the view tree's lifecycle. */
object ViewStrategies {
    @JvmField val STRATEGY: androidx.compose.ui.platform.ViewCompositionStrategy =
        androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
