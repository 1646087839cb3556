// Stand-in for firebase-datatransport's LogResponse (called by R8's names: README), shrunk p9.y_2: a is the delay the server asks
// for before the next request, in ms.
package p9

import java.io.IOException
import java.io.Reader
import org.json.JSONObject

class y_2(@JvmField val a: Long) {
    companion object {
        /** Parses the response body; the delay may come as a number or as a string. */
        @JvmStatic
        fun a(reader: Reader): y_2 {
            val body = JSONObject(reader.readText())
            if (!body.has("nextRequestWaitMillis")) throw IOException("Response is missing nextRequestWaitMillis")
            return y_2(body.getString("nextRequestWaitMillis").toLong())
        }
    }
}
