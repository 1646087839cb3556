// Stand-in for the Facebook SDK's ShareHashtag (shrunk j9.h_2), built from its builder.
package j9

class h_2(builder: c2.u_2) {
    @JvmField
    val a: String? = builder.a
}
