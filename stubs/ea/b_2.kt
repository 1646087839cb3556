// Stand-in for Google Maps' Circle (shrunk name b_2): a circle of the GoogleMap stand-in
// (com.google.firebase.messaging.y_2); `a` is its delegate, `a()` its id.
package ea

class b_2(@JvmField val a: X9.j_2?) {
    fun a(): String = (a as? X9.h_2)?.id ?: ""
}
