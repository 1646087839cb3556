// Stand-in for firebase-datatransport's CctTransportBackend (called by R8's names: README), shrunk o9.d_2: a encodes a batch as
// JSON through the served firebase-encoders, g is the read timeout in ms.
package o9

import com.google.firebase.encoders.DataEncoder
import java.io.Writer

class d_2(dataEncoder: DataEncoder, @JvmField val g: Int = 40000) {
    @JvmField
    val a = Encoder(dataEncoder)

    /** The DataEncoder with encode(obj, writer) under its shrunk name b. */
    class Encoder(private val encoder: DataEncoder) {
        fun b(obj: Any?, writer: Writer) = encoder.encode(obj!!, writer)
    }
}
