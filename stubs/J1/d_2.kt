// R8-shrunk name of androidx.core's ContentInfoCompat.BuilderCompat: c sets the link URI, a the extras.
package J1

import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

interface d_2 {
    fun c(linkUri: Uri?)

    fun a(extras: Bundle?)

    fun build(): ContentInfoCompat
}

/** The served ContentInfoCompat.Builder behind both shrunk builders. */
open class ContentInfoBuilder(clip: android.content.ClipData, source: Int) : d_2 {
    private val builder = ContentInfoCompat.Builder(clip, source)

    override fun c(linkUri: Uri?) {
        builder.setLinkUri(linkUri)
    }

    override fun a(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun build(): ContentInfoCompat = builder.build()
}
