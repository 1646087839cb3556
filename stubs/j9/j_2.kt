// Stand-in for the Facebook SDK's ShareLinkContent (shrunk j9.j_2): the link to share and its hashtag.
package j9

import android.net.Uri

class j_2(builder: i_2) {
    @JvmField
    val contentUrl: Uri? = builder.a

    @JvmField
    val hashtag: h_2? = builder.b
}
