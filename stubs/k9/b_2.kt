// Stand-in for the Facebook SDK's ShareDialog mode handlers (shrunk k9.b_2). With the Facebook app not
// connected here, the one handler is the web one: it shares a link through Facebook's sharer page.
package k9

import android.content.Intent
import android.net.Uri

class b_2(private val dialog: e_2) : V8.p_2() {
    fun a(content: Any?): Boolean = content is j9.j_2 && content.contentUrl != null

    fun b(content: Any?): V8.a_2 {
        val link = content as j9.j_2
        val call = dialog.c()
        val uri = Uri.parse("https://www." + G8.x_2.q + "/sharer/sharer.php").buildUpon()
            .appendQueryParameter("u", link.contentUrl.toString())
            .apply { link.hashtag?.a?.let { appendQueryParameter("hashtag", it) } }
            .build()
        call.c = Intent(Intent.ACTION_VIEW, uri)
        return call
    }
}
