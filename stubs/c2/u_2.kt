// Stand-in for the Facebook SDK's ShareHashtag.Builder (shrunk c2.u_2): the hashtag text (a).
package c2

class u_2 {
    @JvmField
    var a: String? = null
}
