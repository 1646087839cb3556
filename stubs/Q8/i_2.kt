// Stand-in for the Facebook SDK's on-device model Utils (the SDK stays out: README), shrunk Q8.i_2: a() is the directory the
// model and rule files are cached in.
package Q8

import android.content.Context
import java.io.File

object i_2 {
    @JvmStatic
    fun a(): File {
        val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        return File(context.cacheDir, "facebook_ml").apply { mkdirs() }
    }
}
