// R8-shrunk member names that app.viewtarget reads from served library types.
package app.viewtarget

/** Lifecycle.addObserver */
internal fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)

/** Lifecycle.removeObserver */
internal fun androidx.lifecycle.Lifecycle.c(observer: androidx.lifecycle.LifecycleObserver) = removeObserver(observer)
