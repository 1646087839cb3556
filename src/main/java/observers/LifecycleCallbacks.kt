package observers

import androidx.lifecycle.LifecycleOwner

/** Start and stop callbacks of a lifecycle observer. */
interface LifecycleCallbacks {
    fun onStart(owner: LifecycleOwner)
    fun onStop(owner: LifecycleOwner)
}
