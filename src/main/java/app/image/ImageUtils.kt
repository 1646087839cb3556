package app.image

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.viewtarget.ViewTargetRequestManager
import java.io.File

/** The image helpers under the name their Java and Kotlin callers use. */
object ImageUtils {
    @JvmField
    val BITMAP_CONFIGS: Array<Bitmap.Config> = allowedConfigs

    @JvmStatic
    fun forContext(context: Context): File = ensureCacheDir(context)

    @JvmStatic
    fun getOrCreateAttachListener(view: View): ViewTargetRequestManager = app.image.getOrCreateAttachListener(view)
}
