package viewfinder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable

/** The scanner's view finder in its lowered form (composer and changed flags given). */
object ViewFinder {
    /** Dims the camera picture around the frame. */
    @JvmStatic
    fun ViewFinderOverlay(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)))
    }

    /** The square, rounded frame the code is to be held in, centred. */
    @JvmStatic
    fun ViewFinderFrame(composer: Composer, changed: Int) = callComposable(composer, changed) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Box(
                Modifier.fillMaxWidth().padding(48.dp).aspectRatio(1f)
                    .border(3.dp, Color.White, RoundedCornerShape(16.dp))
            )
        }
    }
}
