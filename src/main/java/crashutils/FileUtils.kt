package crashutils

import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

/** Crash reporting's file helpers. */
object FileUtils {
    /** The whole of [stream] as UTF-8 text. */
    @JvmStatic
    fun readStream(stream: InputStream): String = stream.bufferedReader(Charsets.UTF_8).readText()

    /** Closes [closeable] if there is one; a failure is logged with [message], not thrown. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
