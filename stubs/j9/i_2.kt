// Stand-in for the Facebook SDK's ShareLinkContent.Builder (shrunk j9.i_2): content URL (a) and hashtag (b).
package j9

import android.net.Uri

class i_2 {
    @JvmField
    var a: Uri? = null

    @JvmField
    var b: h_2? = null
}
