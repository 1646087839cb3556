package events

import androidx.lifecycle.Observer

/** Hands an event's content to [onEventUnhandled] once; a value that is not a UiEvent goes on as it is. */
class EventObserver(private val onEventUnhandled: Function1<*, *>, @JvmField val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val content = when (value) {
            is app.events.UiEvent<*> -> value.getContentIfNotHandled() ?: return
            else -> value
        }
        (onEventUnhandled as Function1<Any?, Any?>).invoke(content)
    }
}
