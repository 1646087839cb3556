// Stand-in for the Facebook SDK's crash shield: once code of a class has thrown, that class is
// marked and its guarded calls are skipped from then on.
package safety

import java.util.Collections

object CrashGuard {
    private val crashed: MutableSet<Class<*>> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isCrashing(owner: Class<*>): Boolean = owner in crashed

    @JvmStatic
    fun handleThrowable(owner: Class<*>, throwable: Throwable) {
        crashed.add(owner)
        android.util.Log.w("CrashGuard", "Disabled " + owner.name, throwable)
    }
}
