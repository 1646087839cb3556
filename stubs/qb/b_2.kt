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

    /** The transport runtime's log tag for a component: "TRuntime." + tag. */
    @JvmStatic
    fun K(tag: String): String = "TRuntime.$tag"

    /** Logs an error with its cause under the component's tag. */
    @JvmStatic
    fun F(tag: String, message: String, cause: Throwable?) {
        android.util.Log.e(K(tag), message, cause)
    }

    /** Logs format filled with arg under the component's tag when debug logging is on for it. */
    @JvmStatic
    fun C(arg: Any?, tag: String, format: String) {
        val logTag = K(tag)
        if (android.util.Log.isLoggable(logTag, android.util.Log.DEBUG)) {
            android.util.Log.d(logTag, String.format(format, arg))
        }
    }

    /** The app's item card title (merged into this class by R8). */
    @JvmStatic
    fun u(changed: Int, composer: androidx.compose.runtime.Composer, text: String) =
        app.ui.components.callComposable(composer, changed) { app.ui.components2.MapSheetTexts.Title(text) }
}
