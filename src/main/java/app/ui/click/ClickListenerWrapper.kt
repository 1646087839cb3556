package app.ui.click

import android.os.SystemClock
import android.view.View
import androidx.core.util.Consumer

/** Hands clicks to [consumer], ignoring a second click that follows the previous one within half a second. */
class ClickListenerWrapper(private val consumer: Consumer<in View>) : View.OnClickListener {
    private var lastClickAt = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < 500L) return
        lastClickAt = now
        consumer.accept(v)
    }
}
