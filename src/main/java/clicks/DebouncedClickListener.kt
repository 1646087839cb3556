package clicks

import android.os.SystemClock
import android.view.View

/** Passes a click on to [onClick] unless the previous one was less than [intervalMs] ago. */
class DebouncedClickListener(
    var onClick: ((View) -> Any?)?,
    private val intervalMs: Long = 500L,
) : View.OnClickListener {
    private var lastClickAt = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < intervalMs) return
        lastClickAt = now
        onClick?.invoke(v)
    }
}
