package app.viewtarget

import androidx.lifecycle.DefaultLifecycleObserver

/** A request bound to a lifecycle: started when it is enqueued, checked on attach, completed when it ends. */
interface RequestDelegate : DefaultLifecycleObserver {
    fun start()

    fun attach()

    fun complete()
}
