// Stand-in for firebase-datatransport's CctTransportBackend.HttpRequest (called by R8's names: README), shrunk o9.b_2:
// a the endpoint, b the batch to encode, c the API key or null.
package o9

import java.net.URL

class b_2(@JvmField val a: URL, @JvmField val b: Any?, @JvmField val c: String?)
