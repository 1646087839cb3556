// Stand-in for Google Maps' Marker (shrunk name f_2): a marker of the GoogleMap stand-in
// (com.google.firebase.messaging.y_2); `a` is its delegate.
package ea

class f_2(@JvmField val a: X9.a_2)
