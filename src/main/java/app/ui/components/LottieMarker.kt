/*
 * Describes a named progress window in a Lottie animation, with flags for whether its start and
 * stop were reached and a callback for each. The extra properties are aliases that read and write
 * the same backing fields.
 */
package app.ui.components

data class LottieMarker(
    val name: String,
    val start: Float,
    val stop: Float,
    var startReached: Boolean,
    var stopReached: Boolean,
    var actionStart: () -> Unit,
    var actionStop: () -> Unit
) {
    // The same fields under the names the marker loop of ComposeUtilsKt uses.
    val startProgress: Float get() = start
    val endProgress: Float get() = stop
    /**
     * Writing endReached sets stopReached; the aliases have no storage of their own.
     */
    var endReached: Boolean
        get() = stopReached
        set(value) { stopReached = value }
    var onStart: () -> Unit
        get() = actionStart
        set(value) { actionStart = value }
    var onEnd: () -> Unit
        get() = actionStop
        set(value) { actionStop = value }
}
