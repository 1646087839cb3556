// Stand-in for the Facebook SDK's AppCall (shrunk V8.a_2): request code (a), request intent (c), setPending (b()).
package V8

import android.content.Intent

class a_2(@JvmField val a: Int) {
    @JvmField
    var c: Intent? = null

    var error: Throwable? = null
    var pending = false
        private set

    fun b() {
        pending = true
    }
}
