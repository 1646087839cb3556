package outline

import android.graphics.Outline
import android.graphics.Path

/** androidx.core's Api29Impl for Outline: before API 30 only a convex path can be set. */
object OutlineApi29 {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setPath(outline: Outline, path: Path) {
        outline.setConvexPath(path)
    }
}
