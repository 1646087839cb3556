package layouts

import androidx.compose.foundation.layout.Arrangement

/** The arrangements lowered columns are built with. */
object Arrangements {
    @JvmField val VERTICAL_DEFAULT: Arrangement.Vertical = Arrangement.Top
}
