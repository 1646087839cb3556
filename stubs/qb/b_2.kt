package qb

import java.io.Closeable
import java.io.IOException

/** Guava-style quiet close under its shrunk name: closes, ignoring a failure to close. */
object b_2 {
    @JvmStatic
    fun z(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
