// Stand-in for the Facebook SDK's ShareDialog (shrunk k9.e_2): activity (a), the context able to register
// results (a()), mode handlers (b, defaults g), request code (c), base call (c()), callback manager (d).
package k9

import android.app.Activity

class e_2(@JvmField val a: Activity?) {
    @JvmField
    var b: List<V8.p_2>? = null

    @JvmField
    val c: Int = REQUEST_CODE

    @JvmField
    var d: com.facebook.CallbackManager? = null

    val g: List<V8.p_2> by lazy { listOf(b_2(this)) }

    fun a(): Any? = a

    fun c(): V8.a_2 = V8.a_2(c)

    companion object {
        const val REQUEST_CODE = 0xface
    }
}
