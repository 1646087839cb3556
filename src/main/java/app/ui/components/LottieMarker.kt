package app.ui.components

/**
 * Names a span from start to stop. The reached flags and both actions are vars so callers can
 * update them.
 */
data class LottieMarker(
    val name: String,
    val start: Float,
    val stop: Float,
    var startReached: Boolean,
    var stopReached: Boolean,
    var actionStart: () -> Unit,
    var actionStop: () -> Unit
)
