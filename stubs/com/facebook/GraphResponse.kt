// Stand-in for the Facebook SDK's GraphResponse: a Graph API answer, its JSON or its error.
package com.facebook

import org.json.JSONObject

class GraphResponse(val request: GraphRequest, val jsonObject: JSONObject?, val error: FacebookRequestError?)
