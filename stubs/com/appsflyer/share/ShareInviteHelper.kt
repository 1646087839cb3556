// Stand-in for AppsFlyer's ShareInviteHelper (an ad service: README): invite links are built locally.
package com.appsflyer.share

import android.content.Context

object ShareInviteHelper {
    /** The OneLink address the invite links start with. */
    @JvmField var oneLinkUrl: String = "https://invite.onelink.me/invite"

    @JvmStatic
    fun generateInviteUrl(context: Context) = LinkGenerator(oneLinkUrl)
}
