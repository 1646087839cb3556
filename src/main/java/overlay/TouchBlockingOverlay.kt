package overlay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.items.ui.SwitchTouchListener

/** A view laid over content that swallows every touch, so nothing under it can be tapped. */
class TouchBlockingOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        setOnTouchListener(SwitchTouchListener(BLOCKING_KIND))
    }

    companion object {
        const val INIT_TOKEN = 0
        private const val BLOCKING_KIND = 5
    }
}
