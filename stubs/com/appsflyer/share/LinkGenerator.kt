// Stand-in for AppsFlyer's invite LinkGenerator (an ad service: README): builds the invite link
// locally from the campaign and parameters instead of asking AppsFlyer's OneLink service.
package com.appsflyer.share

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

class LinkGenerator internal constructor(private val baseUrl: String) {
    interface ResponseListener {
        fun onResponse(link: String)
        fun onResponseError(error: String)
    }

    private var campaign: String? = null
    private var channel: String = "af_app_invites"
    private val parameters = LinkedHashMap<String, String>()

    fun setCampaign(campaign: String?) = apply { this.campaign = campaign }
    fun setChannel(channel: String) = apply { this.channel = channel }
    fun addParameter(key: String, value: String?) = apply { if (value != null) parameters[key] = value }

    fun generateLink(): String {
        val builder = Uri.parse(baseUrl).buildUpon().appendQueryParameter("pid", channel)
        campaign?.let { builder.appendQueryParameter("c", it) }
        parameters.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }

    /**
     * Ignores context, posts the long link to the main looper and never calls onResponseError,
     * unlike the real call, whose network request can fail.
     */
    fun generateLink(context: Context, listener: ResponseListener) {
        val link = generateLink()
        Handler(Looper.getMainLooper()).post { listener.onResponse(link) }
    }
}
