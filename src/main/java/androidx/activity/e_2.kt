/*
 * Observes a ComponentActivity's lifecycle in one of two modes chosen by a. Mode 0 cancels pending
 * input events on the decor view at ON_STOP, and any other mode passes each event to
 * ComponentActivity.m.
 */
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class e_2(
    @JvmField val b: ComponentActivity,
    @JvmField val a: Int
) : LifecycleEventObserver { 
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) { 
        when (a) { 
            0 -> if (event == Lifecycle.Event.ON_STOP) { 
                b.getWindow()?.peekDecorView()?.cancelPendingInputEvents() 
            } 
            else -> ComponentActivity.m(b, source, event)
        } 
    } 
}
