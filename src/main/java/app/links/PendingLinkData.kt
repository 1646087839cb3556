package app.links

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/** The deep link carried by a dynamic link that opened or installed the app. */
data class PendingLinkData(val link: Link?, val clickTimestamp: Long = 0L) {

    data class Link(val url: String)

    companion object {
        @JvmStatic
        fun of(data: PendingDynamicLinkData): PendingLinkData =
            PendingLinkData(data.link?.let { Link(it.toString()) }, data.clickTimestamp)
    }
}
