package app.countdown

import concurrent.BackgroundFlagWriter
import kotlinx.coroutines.CoroutineScope

/** Runs one countdown at a time in [scope]; each tick's text goes to [onTick]. */
class CountdownController(val scope: CoroutineScope) {
    var job: BackgroundFlagWriter? = null
    var onTick: ((String) -> Unit)? = null
}
