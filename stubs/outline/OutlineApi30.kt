package outline

import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import androidx.annotation.RequiresApi

/** androidx.core's Api30Impl for Outline: any path is accepted from API 30. */
@RequiresApi(Build.VERSION_CODES.R)
object OutlineApi30 {
    @JvmStatic
    fun setPath(outline: Outline, path: Path) {
        outline.setPath(path)
    }
}
