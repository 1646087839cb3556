/*
 * Small helpers for image loading: closing resources, guessing a MIME type from a URL, attaching
 * one request manager per view, locating the cache directory, recognising asset URIs and choosing
 * bitmap configs by API level. ImageUtils re-exposes some of them as static members for Java
 * callers.
 */
package app.image

import com.app.tgtg.R
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import okhttp3.Headers
import app.layout.ContentFit
import app.layout.Pixels
import app.dimension.Dimension
import app.viewtarget.ViewTargetRequestManager
import java.io.Closeable
import java.io.File

/**
 * Runtime exceptions still propagate; only checked exceptions thrown by close are swallowed.
 */
inline fun closeQuietly(closeable: Closeable) {
  try {
    closeable.close()
  } catch (e: RuntimeException) {
    throw e
  } catch (_: Exception) {}
}

fun getMimeType(mimeTypeMap: MimeTypeMap, url: String?): String? {
  if (url.isNullOrBlank()) return null
  // Remove any fragment or query parameters.
  var file = url
  file = file.substringBeforeLast('#')
  file = file.substringBeforeLast('?')

  // Guess the MIME type.
  val extension = file.substringAfterLast('/').substringAfterLast('.', "")
  return mimeTypeMap.getMimeTypeFromExtension(extension)
}

/**
 * Uses double-checked locking. The view tag caches the manager, and locking on the view stops two
 * threads from registering two listeners on the same view.
 */
fun getOrCreateAttachListener(view: View): ViewTargetRequestManager {
  // Fast path: the attach listener is already attached.
  var attachListener = view.getTag(R.id.coil__request_manager) as? ViewTargetRequestManager
  if (attachListener != null) return attachListener

  // Slow path: synchronize so we don't double create the attach listener.
  synchronized(view) {
    // Check again in case we lost a race.
    attachListener = view.getTag(R.id.coil__request_manager) as? ViewTargetRequestManager
    if (attachListener != null) return attachListener!!

    // Create and tag a new attach listener.
    attachListener = ViewTargetRequestManager(view)
    view.addOnAttachStateChangeListener(attachListener)
    view.setTag(R.id.coil__request_manager, attachListener)
  }
  return attachListener!!
}

fun ensureCacheDir(context: Context): File {
  val cacheDir = checkNotNull(context.cacheDir) { "cacheDir == null" }
  // Creates the directory if it is absent; an existing directory is returned unchanged.
  cacheDir.mkdirs()
  return cacheDir
}

fun isAndroidAsset(uri: Uri): Boolean {
  return uri.scheme == ContentResolver.SCHEME_FILE &&
    uri.pathSegments.firstOrNull() == "android_asset"
}

/**
 * A pixel dimension returns its own value. Any other dimension becomes Int.MAX_VALUE for FIT or
 * Int.MIN_VALUE for FILL.
 */
fun getDimensionSize(dimension: Dimension, contentFit: ContentFit): Int = when (dimension) {
  is Pixels -> dimension.px
  else -> when (contentFit) {
    ContentFit.FIT -> Int.MAX_VALUE
    ContentFit.FILL -> Int.MIN_VALUE
  }
}

@JvmField
val allowedConfigs: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
  arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
} else {
  arrayOf(Bitmap.Config.ARGB_8888)
}

/**
 * HARDWARE bitmaps exist only from API 26, so older devices fall back to ARGB_8888.
 */
@JvmField
val defaultConfig: Bitmap.Config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
  Bitmap.Config.HARDWARE
} else {
  Bitmap.Config.ARGB_8888
}

@JvmField
val emptyHeaders: Headers = Headers.Builder().build()

/** The image helpers under the name their Java and Kotlin callers use. */
object ImageUtils {
    @JvmField
    val BITMAP_CONFIGS: Array<Bitmap.Config> = allowedConfigs

    @JvmStatic
    fun forContext(context: Context): File = ensureCacheDir(context)

    // The fully qualified name is required here: unqualified, the call would resolve to this
    // member and recurse forever.
    @JvmStatic
    fun getOrCreateAttachListener(view: View): ViewTargetRequestManager = app.image.getOrCreateAttachListener(view)
}
