package graph

import com.facebook.GraphRequest
import com.facebook.GraphResponse

/** Hands a Graph API response to [action]; kind 2 passes the response itself. */
class GraphCallbackAdapter(private val action: (GraphResponse) -> Unit, private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        action(response)
    }
}
