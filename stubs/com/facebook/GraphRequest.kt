// Stand-in for the Facebook SDK's GraphRequest. The Graph API is not served here: a request answers at once
// with an error response, so callers take their failure path.
package com.facebook

import android.os.Bundle

class GraphRequest(
    val accessToken: AccessToken?,
    val graphPath: String?,
    parameters: Bundle?,
    val httpMethod: Any?,
    val callback: Callback?
) {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    var parameters: Bundle = parameters ?: Bundle()

    fun executeAsync() {
        callback?.onCompleted(GraphResponse(this, null, FacebookRequestError(-1, "Unavailable", "The Graph API is not available")))
    }

    companion object {
        @JvmField val TAG: String = "GraphRequest"
    }
}
