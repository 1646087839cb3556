// Stand-in for firebase-datatransport's CctTransportBackend.HttpResponse (called by R8's names: README), shrunk o9.c_2:
// a the status code, b the redirect target or null, c the delay before the next request in ms.
package o9

import java.net.URL

class c_2(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)
