package layout

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val DEFAULT_SCALE: ContentScale = ContentScale.Fit
}
