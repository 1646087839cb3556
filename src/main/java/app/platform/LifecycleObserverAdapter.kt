package app.platform

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands each lifecycle event of the observed owner to [onEvent] as (owner, event). */
class LifecycleObserverAdapter(private val onEvent: Function2<*, *, *>, private val kind: Int) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (onEvent as (LifecycleOwner, Lifecycle.Event) -> Any?).invoke(source, event)
    }
}
