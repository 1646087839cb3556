package animation

import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.L

/** Lottie's global settings (L). */
object MotionSettings {
    val DEFAULT_STATE: AsyncUpdates get() = L.getDefaultAsyncUpdates()
}
