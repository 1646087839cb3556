/*
 * Registers a LifecycleEventObserver on the owner's lifecycle when the effect starts and returns a
 * DisposableEffectResult that removes that observer. Between those two points, every lifecycle
 * event reaches onEvent with its source and the event.
 */
package badges

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** DisposableEffect body: forwards [owner]'s lifecycle events to onEvent(owner, event) until disposed. */
class LifecycleObserverEffect(
    @JvmField val kind: Int,
    @JvmField val owner: LifecycleOwner?,
    @JvmField val onEvent: Function2<*, *, *>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        // A null owner throws IllegalArgumentException here, before any observer is added.
        val lifecycleOwner = requireNotNull(owner)
        val handler = onEvent as (LifecycleOwner, Lifecycle.Event) -> Any?
        val observer = LifecycleEventObserver { source, event -> handler(source, event) }
        // The same observer instance is captured by dispose below, so removal matches this
        // registration exactly.
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}
