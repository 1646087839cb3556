package app.observers

import androidx.lifecycle.Observer
import app.events.UiEvent

/**
 * A LiveData observer that hands each value to [callback]. A value wrapped in a [UiEvent] is
 * handed on once, unwrapped, to callbacks that take any value.
 */
class CallbackObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        val content = if (value is UiEvent<*>) value.getContentIfNotHandled() ?: return else value
        callback(content as T)
    }
}
