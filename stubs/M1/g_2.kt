// R8-shrunk name of androidx.core's InputContentInfoCompat implementation: hands on to the served class.
package M1

import android.content.ClipDescription
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

class g_2(private val info: InputContentInfoCompat) {
    fun c(): Uri = info.contentUri

    fun getDescription(): ClipDescription = info.description

    fun e(): Uri? = info.linkUri

    fun d() = info.requestPermission()

    fun g(): Any? = info.unwrap()
}
