package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp with its default mask. */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        M.g_2.c(topStart, topEnd, bottomEnd, bottomStart, defaults)
}
