// Stand-in for the Facebook SDK's CrashShieldHandler (shrunk a9.a_2): b() tells whether an object is marked
// crashing, a() marks it after a Throwable.
package a9

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

object a_2 {
    private val crashing = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun b(obj: Any?): Boolean = obj != null && obj in crashing

    @JvmStatic
    fun a(obj: Any?, error: Throwable) {
        if (obj != null) crashing.add(obj)
        Log.w("CrashShield", "Disabled after an error", error)
    }
}
